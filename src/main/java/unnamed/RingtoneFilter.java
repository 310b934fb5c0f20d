/*
 * Any other kind drops nothing; e.g. kind 0 keeps a non-favourite, while kind 1 drops it.
 */
package unnamed;

/** Decides which items to drop; kind 1 drops every item that is not a favourite. */
public final class RingtoneFilter {
    public final int kind;

    public RingtoneFilter(int kind) {
        this.kind = kind;
    }

    public boolean drops(RingtoneItem item) {
        return kind == 1 && !item.favorite;
    }
}
