// Plain stand-in for the Google Mobile Ads class LoadAdError (which no registry here serves); called members only.
package p2;

public class j_2 {
    /** Error code (3 = no fill). */
    public final int a;
    public final String b;

    public j_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
