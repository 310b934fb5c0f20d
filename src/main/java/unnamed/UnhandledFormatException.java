/*
 * Checked exception keeping the rejected StreamFormat and naming it in the message.
 */
package unnamed;

public final class UnhandledFormatException extends Exception {
    public final StreamFormat format;

    public UnhandledFormatException(final StreamFormat format) {
        super("Unhandled input format: " + format);
        this.format = format;
    }
}
