/*
 * Has no state; DESCRIPTOR is its one shared instance.
 */
package unnamed;

// An entry of MessageRecord's item list; DESCRIPTOR stands for it in the schema.
public final class ItemEntry {
    public static final ItemEntry DESCRIPTOR = new ItemEntry();
}
