package quality.screen.test.apps.labs;

/**
 * l clears MainActivity.interstitialAd; q and s do nothing.
 */
public final class MainActivityAdCallback extends a6.a_2 {
    public final MainActivity activity;

    public MainActivityAdCallback(MainActivity activity) {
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
