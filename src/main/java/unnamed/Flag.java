/*
 * Flag does not override equals or hashCode, so a lookup needs the same Flag instance; another
 * flag with an equal key string will not match.
 */
package unnamed;

/** A setting read through FlagRegistry: its key and the value it has until one is set. */
public class Flag {
    public final String key;
    public final Object defaultValue;

    public Flag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
