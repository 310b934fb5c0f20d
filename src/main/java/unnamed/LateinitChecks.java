/*
 * Always throws a RuntimeException naming the property; the name adapter gives "lateinit property
 * adapter has not been initialized".
 */
package unnamed;

/** Fails for a property that is read before it was set. */
public final class LateinitChecks {
    public static void throwUninitialized(String name) {
        throw new RuntimeException("lateinit property " + name + " has not been initialized");
    }
}
