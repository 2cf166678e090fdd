// Plain stand-in for the Google Mobile Ads class VideoOptions (which no registry here serves); called members only.
package p2;

public class r_2 {

    public r_2(a_2 builder) {
    }

    /** VideoOptions.Builder. */
    public static class a_2 {
        /** Start muted. */
        public boolean a = true;
    }
}
