// Plain stand-in for the Google Mobile Ads class AdView (no version served here has the API the app calls); called members only.
package com.google.android.gms.ads;

import android.content.Context;

/** Banner view; loads nothing and stays an empty view. */
public class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** No ads are served. */
    public void loadAd(AdRequest request) {
    }
}
