/*
 * Interface for an event that calls a given listener itself.
 */
package unnamed;

// An event that delivers itself to a listener.
public interface ListenerEvent {
    void dispatch(Object listener);
}
