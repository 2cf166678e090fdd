// Plain stand-in for the Google Mobile Ads internal native ad options parcel (which no registry here serves); called members only.
package com.google.android.gms.internal.ads;

import w2.v3_2;

public class ls {

    public ls(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean requestMultipleImages, int adChoicesPlacement, v3_2 videoOptions,
              boolean customMuteThisAd, int mediaAspectRatio, int swipeGestureDirection,
              boolean tapsAllowed, int reserved) {
    }
}
