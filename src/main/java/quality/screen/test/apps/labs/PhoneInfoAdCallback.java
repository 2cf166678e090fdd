package quality.screen.test.apps.labs;

/**
 * l clears PhoneInfoActivity.interstitialAd; q and s do nothing.
 */
public final class PhoneInfoAdCallback extends a6.a_2 {
    public final PhoneInfoActivity activity;

    public PhoneInfoAdCallback(PhoneInfoActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public final void l() {
        this.activity.interstitialAd = null;
    }
    @Override
    public final void q() {
    }
    @Override
    public final void s() {
    }
}
