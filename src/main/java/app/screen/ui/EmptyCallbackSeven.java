package app.screen.ui;

import u2.b_2;

/**
 * No-op b_2 implementation; calling a() has no effect.
 */
public final class EmptyCallbackSeven implements b_2 {
    public EmptyCallbackSeven(){}
    @Override
    public final void a() {
    }
}
