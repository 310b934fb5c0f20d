/*
 * Holds one final target object, set once at construction and never changed.
 */
package unnamed;

/** The top sheet's listener; the behavior reacts to state changes on its target activity. */
public class TopSheetListener {
    public final Object target;

    public TopSheetListener(Object target) {
        this.target = target;
    }
}
