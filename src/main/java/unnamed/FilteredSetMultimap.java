/*
 * Set-typed view of a filtered multimap. It reuses FilteredMultimap's logic and narrows entries,
 * get, removeAll and replaceValues to Set. The casts hold because the wrapped multimap is a
 * SetMultimap. Its entry collection is an EntrySetView, which gives set equality and hashing over
 * the filtered entries.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Predicate;
import com.google.common.collect.Multimap;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

@GwtCompatible
public final class FilteredSetMultimap<K, V> extends FilteredMultimap<K, V> implements SetMultimapBridge<K, V> {
    public final Collection createEntries() {
        // Returns an EntrySetView, so the entries collection also implements Set.
        return new EntrySetView(this);
    }

    public final SetMultimap<K, V> unfiltered() {
        // The cast relies on the wrapped multimap being a SetMultimap, and any other type throws
        // here.
        return (SetMultimap) this.multimap;
    }

    public final Set<Map.Entry<K, V>> entries() {
        return (Set) super.entries();
    }

    public final Set<V> get(K key) {
        return (Set) super.get(key);
    }

    public final Set<V> removeAll(@CheckForNull Object key) {
        return (Set) super.removeAll(key);
    }

    public final Set<V> replaceValues(K key, Iterable<? extends V> values) {
        return (Set) super.replaceValues(key, values);
    }

    public FilteredSetMultimap() {
        super(null, null);
        throw null;
    }

    public FilteredSetMultimap(Multimap multimap, Predicate predicate) {
        super(multimap, predicate);
    }

    /**
     * Entries collection that also implements Set, so it can be handed out as a set of entries.
     */
    public final class EntrySetView extends FilteredMultimap<K, V>.EntriesCollection implements Set<Map.Entry<K, V>> {
        public EntrySetView(FilteredMultimap outer) {
            outer.super();
        }

        public final boolean equals(@CheckForNull Object x0) {
            return Sets.a(this, x0);
        }

        public final int hashCode() {
            return Sets.b(this);
        }
    }
}
