/*
 * Yields the pieces of text that lie between characters the CharMatch accepts. Each accepted
 * character ends one piece, so text that ends in a separator yields a final empty piece.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplitIterator implements Iterator<String> {
    public final CharSequence text;
    public final CharMatch match;
    // Start of the next part; past the end once the last part is returned.
    public int start;

    public SplitIterator(CharSequence text, CharMatch match) {
        this.text = text;
        this.match = match;
    }

    @Override
    public boolean hasNext() {
        // The <= makes an empty text, or one that ends in a separator, still yield one last empty
        // piece; e.g. "a;" gives a and then "", as start moves 0, 2, 3.
        return start <= text.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = start;
        while (end < text.length() && !match.matches(text.charAt(end))) {
            end++;
        }
        String part = text.subSequence(start, end).toString();
        // Adding 1 skips the separator; after the last piece, end equals the length, so start
        // moves past it and hasNext turns false.
        start = end + 1;
        return part;
    }
}
