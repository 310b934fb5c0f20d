/*
 * Holds one shared IndexedFunction, built with argument 3, as DEFAULT_LOCK.
 */
package unnamed;

public abstract class Constants {
    public static final IndexedFunction DEFAULT_LOCK = new IndexedFunction(3);
}
