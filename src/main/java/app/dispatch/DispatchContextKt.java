/*
 * Wraps a dispatcher in a ScopedContext, first adding a new ImmediateContext when the dispatcher
 * holds no ContextElement.Key element.
 */
package app.dispatch;

import continuation.ContextOps;
import runtime.ScopedContext;

public final class DispatchContextKt {
    public static final ScopedContext wrapContext(CoroutineDispatcher coroutineDispatcher) {
        return new ScopedContext(coroutineDispatcher.getElement(ContextElement.Key.INSTANCE) == null
                ? ContextOps.Defaults.combine(coroutineDispatcher, new ImmediateContext(null))
                : coroutineDispatcher);
    }
}
