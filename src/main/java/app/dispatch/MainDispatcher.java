/*
 * Subclasses provide getImmediate. toString names the holder's main dispatcher "Dispatchers.Main"
 * and that dispatcher's immediate variant "Dispatchers.Main.immediate". Any other instance falls
 * back to its class name and identity hash.
 */
package app.dispatch;

import runtime.MainDispatcherHolder;
import scheduling.SchedulerDispatcher;

public abstract class MainDispatcher extends CoroutineDispatcher {
    public abstract MainDispatcher getImmediate();

    @Override
    public String toString() {
        // Reading this field initialises the default dispatchers.
        SchedulerDispatcher defaultDispatcher = DefaultDispatchers.defaultDispatcher;
        MainDispatcher main = MainDispatcherHolder.dispatcher;
        String str;
        if (this == main) {
            str = "Dispatchers.Main";
        } else {
            MainDispatcher immediate = null;
            // An UnsupportedOperationException leaves immediate null, so the comparison below
            // fails and the generic name is used.
            try {
                immediate = main.getImmediate();
            } catch (UnsupportedOperationException e) {
                // No immediate variant available.
            }
            str = this == immediate ? "Dispatchers.Main.immediate" : null;
        }
        return str == null ? getClass().getSimpleName() + "@" + CoreUtils.hexIdentity(this) : str;
    }
}
