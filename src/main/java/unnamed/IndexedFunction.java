/*
 * Holds only an index, fixed at construction.
 */
package unnamed;

public final class IndexedFunction {
    public final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }
}
