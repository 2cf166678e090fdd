// Plain stand-in for the Google Mobile Ads internal video options parcel (which no version served here has); called members only.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.VideoOptions;

public class VideoOptionsParcel {

    public VideoOptionsParcel(VideoOptions videoOptions) {
    }
}
