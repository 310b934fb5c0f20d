/*
 * Pairs an AdErrorInfo with an integer level, to be sent through an EventSink.
 */
package unnamed;

public final class ErrorEvent {
    public final int level;
    public final AdErrorInfo error;

    public ErrorEvent(int level, AdErrorInfo error) {
        this.level = level;
        this.error = error;
    }
}
