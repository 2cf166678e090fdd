package app.screen.ui;

import a6.a_2;

public final class FinishActivityAdCallback extends a_2 {
    public final InterstitialLoadCallback owner;

    public FinishActivityAdCallback(InterstitialLoadCallback owner){
        this.owner = owner;

    }

    /**
     * Finishes the owner's ScreenTestActivity when l() fires for the shown ad.
     */
    @Override
    public final void l() {
        owner.activity.finish();
    }

    @Override
    public final void q() {
    }

    @Override
    public final void s() {
    }
}
