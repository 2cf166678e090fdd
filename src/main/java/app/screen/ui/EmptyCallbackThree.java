package app.screen.ui;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * No-op OnInitializationCompleteListener; onInitializationComplete() returns at once without side
 * effects.
 */
public final class EmptyCallbackThree implements OnInitializationCompleteListener {
    public EmptyCallbackThree(){}

    @Override
    public final void onInitializationComplete() {
    }
}
