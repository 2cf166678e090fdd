package quality.screen.test.apps.labs;

/**
 * Implements u2.b_2 with an empty a(), for callers that need an instance.
 */
public final class NoOpCallback implements u2.b_2 {
    @Override
    public final void a() {
    }
}
