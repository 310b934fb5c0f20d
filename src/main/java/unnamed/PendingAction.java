/*
 * Callback with one method that applies the action to a given ActionTarget.
 */
package unnamed;

public interface PendingAction {
    void applyTo(ActionTarget target);
}
