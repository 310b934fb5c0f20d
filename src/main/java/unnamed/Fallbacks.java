/*
 * Holds a reusable function that maps any error to a value.
 */
package unnamed;

import java.util.function.Function;

public final class Fallbacks {
    // Drops the error and gives null.
    public static final Function<Throwable, Object> IGNORE = error -> null;
}
