package app.screen.ui;

import quality.screen.test.apps.labs.ScreenTestActivity;

import b3.a_2;
import b3.b_2;
import p2.j_2;

/**
 * On success, keeps the interstitial on the activity and hooks up finishing. On failure, sets it
 * to null so callers can test for it.
 */
public final class InterstitialLoadCallback extends b_2 {
    public final ScreenTestActivity activity;

    public InterstitialLoadCallback(ScreenTestActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public final void r(Object interstitialAd) {
        // Any other object type here would throw ClassCastException.
        a_2 interstitialAds = (a_2) interstitialAd;
        // Keep the loaded ad on the activity
        activity.interstitialAd = interstitialAds;

        // Close the activity once the ad is dismissed
        interstitialAds.c(
                new FinishActivityAdCallback(this));
    }

    @Override
    public final void o(j_2 loadAdError) {
        // Set the interstitial ad reference to null if the ad failed to load
        activity.interstitialAd = null;
    }
}
