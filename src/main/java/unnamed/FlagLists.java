/*
 * Helper that appends a flag's string value to a list when that value is non-empty; a flag never
 * set adds its default.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

public final class FlagLists {
    /** Adds the flag's value unless it is null or empty. */
    public static void addValue(List list, Flag flag) {
        // The cast throws ClassCastException for a flag whose value is not a String.
        String value = (String) FlagRegistry.INSTANCE.values.get(flag);
        if (!TextUtils.isEmpty(value)) {
            list.add(value);
        }
    }
}
