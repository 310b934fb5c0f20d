/*
 * Shared empty RecordList: its size is 0 and every get throws IndexOutOfBoundsException naming the
 * index.
 */
package unnamed;

import java.util.AbstractList;

public final class ListDefaults {
    public static final RecordList<?> EMPTY = new Empty();

    // Immutable: AbstractList refuses changes.
    private static final class Empty extends AbstractList<Object> implements RecordList<Object> {
        @Override
        public Object get(final int index) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }

        @Override
        public int size() {
            return 0;
        }
    }
}
