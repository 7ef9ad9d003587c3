/*
 * Iterable that chains the given iterables in array order; each iterator() call builds a fresh
 * chain, with a(index) returning a new iterator from iterables[index].
 */
package unnamed;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterators;

import java.util.Iterator;

public final class ConcatenatedIterable extends FluentIterable<Object> {
    public final Iterable[] iterables;

    public ConcatenatedIterable(final Iterable[] iterableArr) {
        // The array is stored as given, so later changes to it show in later iterations.
        this.iterables = iterableArr;
    }

    @Override // java.lang.Iterable
    public final Iterator<Object> iterator() {
        return Iterators.concat(new z(this.iterables.length, 0) {
            @Override
            public final Object a(final int index) {
                return ConcatenatedIterable.this.iterables[index].iterator();
            }
        });
    }
}
