/*
 * Set view of at most one element: the value the backing bimap currently maps the fixed key to.
 * Each call reads the map again, so the view follows later changes to that entry.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class SingletonBiMapSet<E> extends AbstractSet<E> {
    public final Map<?, E> map;
    public final Object key;

    public SingletonBiMapSet(BiMap bimap, Object key) {
        // Both the map and the key must be non-null; checkNotNull throws at construction
        // otherwise.
        this.map = Preconditions.checkNotNull(bimap);
        this.key = Preconditions.checkNotNull(key);
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        Object value = this.map.get(key);

        // A missing or null mapping makes the set empty, so contains is false for every object,
        // null included.
        return value != null && value.equals(object);
    }

    @Override
    public final Iterator iterator() {
        Object value = this.map.get(key);

        // An empty iterator when the key is unmapped, otherwise a one-element iterator over the
        // value read just now.
        if (value == null) {
            return ImmutableSet.of().iterator();
        }

        return Iterators.singletonIterator(value);
    }

    @Override
    public final int size() {
        if (this.map.get(key) == null) {
            return 0;
        }
        return 1;
    }
}
