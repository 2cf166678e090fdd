// Plain stand-in for the Google Mobile Ads class VideoController (no version served here has the API the app calls); called members only.
package com.google.android.gms.ads;

public class VideoController {

    /** Attaches the media's video delegate. */
    public void setDelegate(Object delegate) {
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
    }
}
