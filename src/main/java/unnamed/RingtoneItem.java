/*
 * name and assetPath are fixed, and favorite is the only mutable field, so an item's mark can
 * change in place.
 */
package unnamed;

/** One sound shipped under assets: its file name, its asset path and whether it is a favourite. */
public final class RingtoneItem {
    public final String name;
    public final String assetPath;
    public boolean favorite;

    public RingtoneItem(String name, String assetPath, boolean favorite) {
        this.name = name;
        this.assetPath = assetPath;
        this.favorite = favorite;
    }
}
