package quality.screen.test.apps.labs;

/**
 * l clears ScreenCountActivity.interstitialAd; q and s do nothing.
 */
public final class ScreenCountAdCallback extends a6.a_2 {
    public final ScreenCountActivity activity;

    public ScreenCountAdCallback(ScreenCountActivity activity) {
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
