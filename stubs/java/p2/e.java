// Plain stand-in for the Google Mobile Ads class AdRequest (which no registry here serves); called members only.
package p2;

public class e {

    public e(a_2 builder) {
    }

    /** AdRequest.Builder. */
    public static class a_2 {
    }
}
