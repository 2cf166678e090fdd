/*
 * Provides a final OnInitializationCompleteListener with a public no-argument constructor, for
 * places that require a listener object but no reaction.
 */
package app.screen.ui;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * No-op OnInitializationCompleteListener; calling onInitializationComplete() has no effect.
 */
public final class EmptyCallbackSeven implements OnInitializationCompleteListener {
    public EmptyCallbackSeven(){}
    @Override
    public final void onInitializationComplete() {
    }
}
