/*
 * succeeded stays null until setSucceeded is called, and that null is what isOpen tests. error is
 * set separately and does not close the status.
 */
package unnamed;

/** The outcome of a request; open until it succeeds or fails. */
public final class RequestStatus {
    public Boolean succeeded;
    public Throwable error;

    public void setSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
    }

    public boolean isOpen() {
        return succeeded == null;
    }

    public void setError(Throwable error) {
        this.error = error;
    }
}
