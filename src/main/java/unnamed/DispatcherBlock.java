/*
 * Runnable that delivers one object and its kind to the dispatcher's listener; the caller chooses
 * the executor it runs on.
 */
package unnamed;

public final class DispatcherBlock implements Runnable {
    public final EventDispatcher dispatcher;
    public final Object obj;
    public final int kind;

    public DispatcherBlock(EventDispatcher dispatcher, Object obj, int kind) {
        this.dispatcher = dispatcher;
        this.obj = obj;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.listener.accept(obj, kind);
    }
}
