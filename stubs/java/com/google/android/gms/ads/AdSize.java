// Plain stand-in for the Google Mobile Ads class AdSize (no version served here has the API the app calls); called members only.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** Width in dp. */
    public final int width;

    public AdSize(int width) {
        this.width = width;
    }

    /** Adaptive banner size for the given width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Ignores the context; the real method also works out a height.
        return new AdSize(width);
    }
}
