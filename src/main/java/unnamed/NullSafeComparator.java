/*
 * Comparator that puts null before every non-null value and calls the delegate only when both
 * sides are non-null.
 */
package unnamed;

import java.util.Comparator;

public final class NullSafeComparator implements Comparator {
    public final Comparator delegate;

    public NullSafeComparator(Comparator delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Identical references, two nulls included, compare equal without calling the delegate.
        if (obj == obj2) {
            return 0;
        }
        if (obj == null) {
            return -1;
        }
        if (obj2 != null) {
            return this.delegate.compare(obj, obj2);
        }
        return 1;
    }
}
