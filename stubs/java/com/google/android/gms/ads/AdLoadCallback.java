// Plain stand-in for the Google Mobile Ads class AdLoadCallback (no version served here has the API the app calls); called members only.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
