/*
 * Unchecked exception carrying a message and the int operation it concerns.
 */
package unnamed;

public final class TimeoutError extends RuntimeException {
    public final int operation;

    public TimeoutError(final String message, final int operation) {
        super(message);
        this.operation = operation;
    }
}
