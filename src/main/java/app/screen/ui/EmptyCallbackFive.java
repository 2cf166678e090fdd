package app.screen.ui;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * No-op OnInitializationCompleteListener; onInitializationComplete() returns at once without side
 * effects.
 */
public final class EmptyCallbackFive implements OnInitializationCompleteListener {
    public EmptyCallbackFive(){}

    @Override
    public final void onInitializationComplete() {
    }
}
