package app.screen.ui;

import u2.b_2;

/**
 * No-op b_2 implementation; calling a() has no effect at all.
 */
public final class EmptyCallbackTwo implements b_2 {
    public EmptyCallbackTwo(){}

    @Override
    public final void a() {
    }
}
