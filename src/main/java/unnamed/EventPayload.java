/*
 * Immutable event carrying an integer kind and one byte value.
 */
package unnamed;

public final class EventPayload {
    public final int kind;
    public final byte value;

    public EventPayload(final int kind, final byte value) {
        this.kind = kind;
        this.value = value;
    }
}
