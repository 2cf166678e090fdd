// Plain stand-in for the Google Mobile Ads class MediaContent (no version served here has the API the app calls); called members only.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.MediaContentDelegate;

public class MediaContent {
    public final MediaContentDelegate delegate;
    public final VideoController videoController;

    public MediaContent(MediaContentDelegate delegate, VideoController videoController) {
        this.delegate = delegate;
        this.videoController = videoController;
    }
}
