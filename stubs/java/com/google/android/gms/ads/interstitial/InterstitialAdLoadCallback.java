// Plain stand-in for the Google Mobile Ads class InterstitialAdLoadCallback (no version served here has the API the app calls); called members only.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
