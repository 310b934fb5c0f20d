/*
 * Callback for an event that arrives as a name and a string value.
 */
package unnamed;

public interface NamedEventListener {
    void onNamedEvent(String name, String value);
}
