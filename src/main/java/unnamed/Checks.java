/*
 * Precondition helper that throws an IllegalArgumentException without a message when the condition
 * is false.
 */
package unnamed;

public final class Checks {
    public static void require(final boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
