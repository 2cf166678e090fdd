package app.screen.ui;

import u2.b_2;

/**
 * No-op b_2 implementation; a() returns at once without side effects.
 */
public final class EmptyCallbackFive implements b_2 {
    public EmptyCallbackFive(){}

    @Override
    public final void a() {
    }
}
