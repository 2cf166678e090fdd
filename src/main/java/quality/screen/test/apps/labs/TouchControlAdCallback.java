/*
 * Works with TouchControlActivity's interstitial loading. The activity hands itself in when an ad
 * loads, and this callback writes null back to that activity's field once the ad is dismissed.
 */
package quality.screen.test.apps.labs;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * onAdDismissedFullScreenContent clears interstitialAd, so TouchControlActivity.onResume
 * requests a fresh one next time.
 */
public final class TouchControlAdCallback extends FullScreenContentCallback {
    /**
     * Final, so each callback instance always writes to the activity it was built for.
     */
    public final TouchControlActivity activity;

    public TouchControlAdCallback(TouchControlActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.activity.interstitialAd = null;
    }
    @Override
    public final void q() {
    }
    @Override
    public final void s() {
    }
}
