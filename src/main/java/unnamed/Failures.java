/*
 * failArgument never returns normally; it throws IllegalArgumentException with the given message.
 */
package unnamed;

/** Fails for an argument or a required value that breaks the caller's rule. */
public final class Failures {
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
