// Plain stand-in for the Google Mobile Ads class AdListener (no version served here has the API the app calls); called members only.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
