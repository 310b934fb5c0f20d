/*
 * Matches one character: matches is true only for exactly the stored separator.
 */
package unnamed;

public final class CharMatch {
    public final char separator;

    public CharMatch(char separator) {
        this.separator = separator;
    }

    public boolean matches(char c) {
        return c == separator;
    }
}
