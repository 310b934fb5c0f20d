/*
 * Builds one item per file name, marking it with the favourite flag that ConfigHolder holds for
 * that name. For example, a file a.mp3 yields name a.mp3 with path sounds/a.mp3. If the asset
 * listing throws an IOException, an empty list is returned instead of the error.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

/** Lists the sounds under assets/sounds, in order, each with its favourite mark. */
public final class RingtoneRepository {
    public static final String FOLDER = "sounds";

    public static ArrayList<RingtoneItem> loadItems(Context context) {
        ArrayList<RingtoneItem> items = new ArrayList<>();
        ConfigHolder favorites = new ConfigHolder(context);
        String[] names;
        try {
            names = context.getAssets().list(FOLDER);
        } catch (IOException e) {
            return items;
        }
        for (String name : names) {
            items.add(new RingtoneItem(name, FOLDER + "/" + name, favorites.isFavorite(name)));
        }
        return items;
    }
}
