// Plain stand-in for the Google Mobile Ads class AdListener (which no registry here serves); called members only.
package p2;

public abstract class c_2 {

    /** The ad failed to load. */
    public void b(j_2 error) {
    }
}
