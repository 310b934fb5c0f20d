/*
 * Bundles two executors with a listener that takes an object and an int kind; DispatcherBlock
 * reads this listener when it runs.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.ObjIntConsumer;

/** Hands events, by kind, to its listener; blocks run on scope or context. */
public final class EventDispatcher {
    public final Executor scope;
    public final Executor context;
    /**
     * Final, and shared by every block made from this dispatcher.
     */
    public final ObjIntConsumer<Object> listener;

    public EventDispatcher(Executor scope, Executor context, ObjIntConsumer<Object> listener) {
        this.scope = scope;
        this.context = context;
        this.listener = listener;
    }
}
