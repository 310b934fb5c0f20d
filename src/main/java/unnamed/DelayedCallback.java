/*
 * Runnable that, when run, hands its stored key with a null value to the handler of the EventRelay
 * it was built with; every kind value makes that same call.
 */
package unnamed;

public final class DelayedCallback implements Runnable {
    public final int kind;
    public final EventRelay owner;
    public final String key;

    public DelayedCallback(EventRelay relay, String key, int kind) {
        this.kind = kind;
        this.owner = relay;
        this.key = key;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.handler.deliver(this.key, null);
                break;
            default:
                this.owner.handler.deliver(this.key, null);
                break;
        }
    }
}
