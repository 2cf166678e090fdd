// Plain stand-in for the Google Mobile Ads internal video options parcel (which no registry here serves); called members only.
package w2;

import p2.r_2;

public class v3_2 {

    public v3_2(r_2 videoOptions) {
    }
}
