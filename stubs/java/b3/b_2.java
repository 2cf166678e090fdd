// Plain stand-in for the Google Mobile Ads class InterstitialAdLoadCallback (which no registry here serves); called members only.
package b3;

import p2.j_2;

public abstract class b_2 {

    /** Loaded (the ad is a b3.a_2). */
    public void r(Object ad) {
    }

    /** Failed to load. */
    public void o(j_2 error) {
    }
}
