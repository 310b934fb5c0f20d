/*
 * on(match) wraps a strategy that ignores the splitter and builds a SplitIterator over the text.
 * split drains that iterator into a new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Splits text at each separator, keeping empty parts: "a;;b" gives a, "", b. */
public final class TextSplitter {
    public final SplitStrategy strategy;

    public TextSplitter(SplitStrategy strategy) {
        this.strategy = strategy;
    }

    public static TextSplitter on(CharMatch match) {
        return new TextSplitter((splitter, text) -> new SplitIterator(text, match));
    }

    /**
     * The result holds Strings and is never empty, since an empty text yields one empty piece.
     */
    public List split(CharSequence text) {
        ArrayList<String> parts = new ArrayList<>();
        SplitIterator iterator = strategy.iterator(this, text);
        while (iterator.hasNext()) {
            parts.add(iterator.next());
        }
        return parts;
    }
}
