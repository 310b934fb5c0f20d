/*
 * Adds an int source to a Flag; the key and default go to Flag's constructor.
 */
package unnamed;

public final class StringFlag extends Flag {
    public final int source;

    public StringFlag(int source, String key, String defaultValue) {
        super(key, defaultValue);
        this.source = source;
    }
}
