/*
 * Mutable holder for a single Payload reference, null until assigned.
 */
package unnamed;

public final class Holder {
    public Payload payload;
}
