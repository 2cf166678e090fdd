package app.screen.ui;

import u2.b_2;

/**
 * No-op b_2 implementation; calling a() has no effect.
 */
public final class EmptyCallbackFour implements b_2 {
    public EmptyCallbackFour(){}
    @Override
    public final void a() {
    }
}
