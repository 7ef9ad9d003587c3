/*
 * Predicate adapter that views a map entry holding a collection as a multiset entry of the key and
 * the collection's size, then applies the wrapped predicate to that count entry.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.Multiset;
import com.google.common.collect.Multisets;

import java.util.Collection;
import java.util.Map;

public final class EntryPredicate implements Predicate {
    public final Predicate predicate;

    public EntryPredicate(Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean apply(Object input) {
        Map.Entry<?, Collection<?>> entry = (Map.Entry<?, Collection<?>>) input;
        // An empty collection yields count 0; a null collection value throws NullPointerException
        // at size.
        Multiset.Entry<?> countEntry = Multisets.immutableEntry(entry.getKey(), entry.getValue().size());
        return predicate.apply(countEntry);
    }
}
