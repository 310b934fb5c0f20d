/*
 * A single shared instance whose flags map is the registry's own store, so a value put through
 * either is seen by both.
 */
package unnamed;

import java.util.HashMap;

public final class AdSingletons {
    public static final AdSingletons instance = new AdSingletons();

    // The same store as FlagRegistry.INSTANCE.values.
    public final HashMap<Flag, Object> flags = FlagRegistry.INSTANCE.values;
}
