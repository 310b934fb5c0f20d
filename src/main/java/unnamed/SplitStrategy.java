/*
 * Makes the iterator that a TextSplitter drains for one text.
 */
package unnamed;

public interface SplitStrategy {
    SplitIterator iterator(TextSplitter splitter, CharSequence text);
}
