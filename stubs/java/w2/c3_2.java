// Plain stand-in for the Google Mobile Ads internal MediaContent class (which no registry here serves); called members only.
package w2;

import com.google.android.gms.internal.ads.ts;

import p2.q_2;

public class c3_2 {
    public final ts a;
    public final q_2 b;

    public c3_2(ts a, q_2 b) {
        this.a = a;
        this.b = b;
    }
}
