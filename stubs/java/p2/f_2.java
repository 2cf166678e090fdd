// Plain stand-in for the Google Mobile Ads class AdSize (which no registry here serves); called members only.
package p2;

import android.content.Context;

public class f_2 {
    /** Width in dp. */
    public final int a;

    public f_2(int width) {
        this.a = width;
    }

    /** Adaptive banner size for the given width in dp. */
    public static f_2 a(Context context, int width) {
        return new f_2(width);
    }
}
