/*
 * Adapts RingtoneFilter to Predicate; an item that is not a RingtoneItem throws
 * ClassCastException, so only RingtoneItem lists may be tested.
 */
package unnamed;

import java.util.function.Predicate;

/** removeIf predicate asking its RingtoneFilter whether an item goes. */
public final class FilterPredicate implements Predicate<Object> {
    public final RingtoneFilter filter;

    public FilterPredicate(RingtoneFilter filter) {
        this.filter = filter;
    }

    @Override
    public boolean test(Object item) {
        return filter.drops((RingtoneItem) item);
    }
}
