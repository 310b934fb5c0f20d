/*
 * A single shared store, with get overridden so that a missing key falls back to the flag's
 * default.
 */
package unnamed;

import java.util.HashMap;

/** The one store of flag values: get returns the value put for a flag, else its default. */
public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    public final HashMap<Flag, Object> values = new HashMap<Flag, Object>() {
        @Override
        public Object get(Object flag) {
            // containsKey is used rather than a null check, so a flag put with null returns null
            // instead of its default; an absent key that is not a Flag throws ClassCastException.
            return containsKey(flag) ? super.get(flag) : ((Flag) flag).defaultValue;
        }
    };
}
