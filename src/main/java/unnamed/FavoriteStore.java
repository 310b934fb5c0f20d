/*
 * Delegates entirely to RingtoneRepository.loadItems and returns its list unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** Gives every sound with its favourite mark, read from ConfigHolder's store. */
public final class FavoriteStore {
    public static ArrayList<RingtoneItem> loadFavorites(Context context) {
        return RingtoneRepository.loadItems(context);
    }
}
