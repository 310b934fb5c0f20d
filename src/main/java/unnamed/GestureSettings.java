/*
 * Starts at NONE and not user-chosen; setGesture is synchronized, so the two fields are written
 * together.
 */
package unnamed;

/** Holds the gesture the user picked. */
public final class GestureSettings {
    public GestureType gesture = GestureType.NONE;
    public boolean userChosen;

    public final synchronized void setGesture(GestureType gesture, boolean userChosen) {
        this.gesture = gesture;
        this.userChosen = userChosen;
    }
}
