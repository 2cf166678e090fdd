package quality.screen.test.apps.labs;

/**
 * l clears interstitialAd, so TouchControlActivity.onResume requests a fresh one next time.
 */
public final class TouchControlAdCallback extends a6.a_2 {
    public final TouchControlActivity activity;

    public TouchControlAdCallback(TouchControlActivity activity) {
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
