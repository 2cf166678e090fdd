/*
 * A DispatchedTask whose isDispatchNeeded answer is fixed at construction. It walks the chain of
 * LinkedHandle parents and stores true if any parent needs dispatch. The walk stops at the first
 * handle that is not a LinkedHandle.
 */
package app.dispatch;

public final class ImmediateContext extends DispatchedTask {
    public final boolean immediate;

    public ImmediateContext(ContextElement context) {
        super(true);
        attachParent(context);
        boolean immediate = false;
        // Walk up the chain of linked parents until one of them reports it.
        TaskHandle handle = (TaskHandle) DispatchedTask.handleUpdater.get(this);
        HandleNode node = handle instanceof LinkedHandle ? (LinkedHandle) handle : null;
        while (node != null) {
            DispatchedTask parent = node.getTask();
            if (parent.isDispatchNeeded()) {
                immediate = true;
                break;
            }
            TaskHandle parentHandle = (TaskHandle) DispatchedTask.handleUpdater.get(parent);
            node = parentHandle instanceof LinkedHandle ? (LinkedHandle) parentHandle : null;
        }
        this.immediate = immediate;
    }

    @Override
    public final boolean isDispatchNeeded() {
        return this.immediate;
    }
}
