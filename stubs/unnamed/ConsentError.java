// Stand-in for Google's User Messaging Platform FormError (an error code and its message).
package unnamed;

public final class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(final int code, final String message) {
        this.code = code;
        this.message = message;
    }
}
