// Plain stand-in for the Google Mobile Ads class FullScreenContentCallback (which no registry here serves); called members only.
package a6;

public abstract class a_2 {

    /** Dismissed. */
    public void l() {
    }

    public void q() {
    }

    public void s() {
    }
}
