// Plain stand-in for the Google Mobile Ads class BaseAdView (which no registry here serves); called members only.
package p2;

import android.content.Context;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {

    public i_2(Context context) {
        super(context);
    }

    /** Pause. */
    public void b() {
    }

    /** Resume. */
    public void c() {
    }
}
