/*
 * Ties one PhoneInfoActivity to the interstitial it shows. The activity is fixed when the callback
 * is built, and the dismissal handler writes to that activity's field directly.
 */
package quality.screen.test.apps.labs;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * onAdDismissedFullScreenContent clears PhoneInfoActivity.interstitialAd; q and s do nothing.
 */
public final class PhoneInfoAdCallback extends FullScreenContentCallback {
    /**
     * Final, so each callback instance always writes to the activity it was built for.
     */
    public final PhoneInfoActivity activity;

    public PhoneInfoAdCallback(PhoneInfoActivity activity) {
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
