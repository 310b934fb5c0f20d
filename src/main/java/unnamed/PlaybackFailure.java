/*
 * Checked exception carrying its cause plus two ints, type and errorCode, all fixed at
 * construction.
 */
package unnamed;

public final class PlaybackFailure extends Exception {
    public final int type;
    public final int errorCode;

    public PlaybackFailure(final int type, final Throwable cause, final int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
