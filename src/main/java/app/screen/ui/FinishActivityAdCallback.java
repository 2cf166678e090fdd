/*
 * Full-screen content callback that reaches the screen-test activity through the
 * InterstitialLoadCallback that created it. When the interstitial is dismissed, it finishes that
 * activity; q() and s() do nothing.
 */
package app.screen.ui;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FinishActivityAdCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;

    public FinishActivityAdCallback(InterstitialLoadCallback owner){
        this.owner = owner;

    }

    /**
     * Finishes the owner's ScreenTestActivity when onAdDismissedFullScreenContent() fires
     * for the shown ad.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        owner.activity.finish();
    }

    @Override
    public final void q() {
    }

    @Override
    public final void s() {
    }
}
