package unnamed;

/** Stands for Kotlin's lateinit check. */
public final class LateinitChecks {
    public static void throwUninitialized(String name) {
        throw new RuntimeException("lateinit property " + name + " has not been initialized");
    }
}
