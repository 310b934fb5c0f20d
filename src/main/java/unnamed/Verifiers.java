/*
 * Holds shared int predicates used to validate record fields.
 */
package unnamed;

import java.util.function.IntPredicate;

public final class Verifiers {
    // Accepts the numbers a record's state field may hold.
    public static final IntPredicate STATE_VERIFIER = state -> state >= 0;
}
