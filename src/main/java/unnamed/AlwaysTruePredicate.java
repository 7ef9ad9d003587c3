/*
 * Predicate that accepts every input, null included, without looking at it.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class AlwaysTruePredicate implements Predicate {
    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        return true;
    }
}
