package app.screen.ui;

import com.google.android.gms.ads.AdListener;

/**
 * Subclass of AdListener that overrides nothing; inherited behaviour is unchanged.
 */
public final class EmptyAdListenerFour extends AdListener {
    public EmptyAdListenerFour(){}

}
