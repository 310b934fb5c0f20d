/*
 * deliver receives each event as a string key with an untyped value.
 */
package unnamed;

/** Receives the events an EventRelay hands on. */
public interface RelayHandler {
    void deliver(String key, Object value);
}
