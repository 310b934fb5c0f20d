/*
 * The gestures that can be picked: none, shake or flick.
 */
package unnamed;

public enum GestureType {
    NONE,
    SHAKE,
    FLICK
}
