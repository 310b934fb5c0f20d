/*
 * Interface for a sink that takes error events one at a time.
 */
package unnamed;

public interface EventSink {
    void send(ErrorEvent event);
}
