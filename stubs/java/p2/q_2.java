// Plain stand-in for the Google Mobile Ads class VideoController (which no registry here serves); called members only.
package p2;

public class q_2 {

    /** Attaches the media's video delegate. */
    public void b(Object delegate) {
    }

    /** Sets the video lifecycle callbacks. */
    public void a(a_2 callbacks) {
    }

    /** VideoController.VideoLifecycleCallbacks. */
    public abstract static class a_2 {
    }
}
