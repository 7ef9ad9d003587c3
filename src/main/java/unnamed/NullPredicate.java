/*
 * AndroidX predicate that is true only for null input and false for any non-null object.
 */
package unnamed;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class NullPredicate implements Predicate {
    public NullPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        return Objects.isNull(obj);
    }
}
