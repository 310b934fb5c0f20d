/*
 * Holds one RelayHandler, fixed at construction.
 */
package unnamed;

public final class EventRelay {
    public final RelayHandler handler;

    public EventRelay(RelayHandler handler) {
        this.handler = handler;
    }
}
