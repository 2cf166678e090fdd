// Plain stand-in for the Google Mobile Ads class VideoOptions (no version served here has the API the app calls); called members only.
package com.google.android.gms.ads;

public class VideoOptions {

    public VideoOptions(Builder builder) {
    }

    public static class Builder {
        public boolean startMuted = true;
    }
}
