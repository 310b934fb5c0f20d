/*
 * lock is a separate monitor object, and target is any object fixed at construction.
 */
package unnamed;

// The track selector state told when a renderer's capabilities change.
public final class SelectorState {
    public final Object lock = new Object();
    public final Object target;

    public SelectorState(final Object target) {
        this.target = target;
    }
}
