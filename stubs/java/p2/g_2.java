// Plain stand-in for the Google Mobile Ads class AdView (which no registry here serves); called members only.
package p2;

import android.content.Context;

/** Banner view; loads nothing and stays an empty view. */
public class g_2 extends i_2 {

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 adSize) {
    }

    /** Load: no ads are served. */
    public void a(e request) {
    }
}
