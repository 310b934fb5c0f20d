/*
 * Wraps a byte array, either one that is passed in or a new zero-filled array of the given size.
 */
package unnamed;

public final class ParsableBytes {
    public final byte[] data;

    public ParsableBytes(final byte[] data) {
        this.data = data;
    }

    public ParsableBytes(final int size) {
        this(new byte[size]);
    }
}
