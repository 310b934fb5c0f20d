/*
 * The static field stays null until it is assigned; nothing here fills it.
 */
package unnamed;

import java.util.ArrayList;

/** The list LikeActivity shows, shared as a static. */
public final class RingtoneCache {
    public static ArrayList<RingtoneItem> items;
}
