package app.screen.ui;

import p2.c_2;

/**
 * Subclass of c_2 that overrides nothing; inherited behaviour is unchanged.
 */
public final class EmptyAdListenerFour extends c_2 {
    public EmptyAdListenerFour(){}

}
