/*
 * Reads and writes per-sound favourite marks in a private preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The favourites, kept in SharedPreferences under each sound's name. */
public final class ConfigHolder {
    public final SharedPreferences prefs;

    public ConfigHolder(Context context) {
        this.prefs = context.getSharedPreferences("favorites", Context.MODE_PRIVATE);
    }

    /**
     * A name that was never stored reads as false, so new sounds start unmarked.
     */
    public boolean isFavorite(String name) {
        return prefs.getBoolean(name, false);
    }

    public void setFavorite(String name, boolean favorite) {
        // apply writes to disk in the background; isFavorite sees the new value at once.
        prefs.edit().putBoolean(name, favorite).apply();
    }
}
