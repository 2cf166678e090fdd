package app.screen.ui;

import quality.screen.test.apps.labs.ScreenTestActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * On success, keeps the interstitial on the activity and hooks up finishing. On failure, sets it
 * to null so callers can test for it.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final ScreenTestActivity activity;

    public InterstitialLoadCallback(ScreenTestActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // Keep the loaded ad on the activity
        activity.interstitialAd = interstitialAd;

        // Close the activity once the ad is dismissed
        interstitialAd.setFullScreenContentCallback(
                new FinishActivityAdCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Set the interstitial ad reference to null if the ad failed to load
        activity.interstitialAd = null;
    }
}
