package unnamed;

/** Stands for Kotlin's require/requireNotNull failures. */
public final class Failures {
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
