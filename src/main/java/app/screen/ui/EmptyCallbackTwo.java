package app.screen.ui;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * No-op OnInitializationCompleteListener; calling onInitializationComplete() has no effect at
 * all.
 */
public final class EmptyCallbackTwo implements OnInitializationCompleteListener {
    public EmptyCallbackTwo(){}

    @Override
    public final void onInitializationComplete() {
    }
}
