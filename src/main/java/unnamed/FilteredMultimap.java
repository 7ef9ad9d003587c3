/*
 * Multimap type that exposes the predicate its entries are matched against and the multimap
 * returned by unfiltered().
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Predicate;
import com.google.common.collect.Multimap;

import java.util.Map;

@GwtCompatible
public interface FilteredMultimap<K, V> extends Multimap<K, V> {
    Predicate<? super Map.Entry<K, V>> entryPredicate();

    Multimap<K, V> unfiltered();
}
