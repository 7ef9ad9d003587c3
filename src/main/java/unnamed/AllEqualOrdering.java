/*
 * Guava Ordering under which every pair of elements compares equal, shared through the single
 * INSTANCE. Because no element outranks another, the sort methods just copy the input in iteration
 * order, and reversing returns the same ordering.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.List;

import javax.annotation.CheckForNull;

@GwtCompatible(serializable = true)
public final class AllEqualOrdering extends Ordering<Object> implements Serializable {
    public static final AllEqualOrdering INSTANCE = new AllEqualOrdering();
    private static final long serialVersionUID = 0;

    /**
     * Serialization hook that makes deserialization hand back INSTANCE in place of the newly read
     * object.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override // com.google.common.collect.Ordering
    public final int compare(@CheckForNull Object obj, @CheckForNull Object obj2) {
        // Zero for every pair, nulls included.
        return 0;
    }

    @Override // com.google.common.collect.Ordering
    public final <E> ImmutableList<E> immutableSortedCopy(Iterable<E> iterable) {
        return ImmutableList.copyOf(iterable);
    }

    @Override // com.google.common.collect.Ordering
    public final <S> Ordering<S> reverse() {
        // Reversing an all-equal order gives the same order, so this is returned through an
        // unchecked cast.
        return (Ordering<S>) this;
    }

    @Override // com.google.common.collect.Ordering
    public final <E> List<E> sortedCopy(Iterable<E> iterable) {
        // Mutable copy in iteration order; a stable sort with this comparator would leave that
        // order unchanged anyway.
        return Lists.newArrayList(iterable);
    }

    @Override
    public final String toString() {
        return "Ordering.allEqual()";
    }
}
