/*
 * Lexicographic comparator over selector functions: each selector's values for both objects are
 * compared in array order, and the first nonzero result wins.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class MultiKeyComparator implements Comparator {
    public final Function1[] selectors;

    public MultiKeyComparator(final Function1[] function1Arr) {
        this.selectors = function1Arr;
    }

    @Override // java.util.Comparator
    public final int compare(final Object first, final Object second) {
        for (final Function1 function1 : this.selectors) {
            final int compareValues = ValueComparisons.compareValues((Comparable) function1.invoke(first), (Comparable) function1.invoke(second));
            if (compareValues != 0) {
                return compareValues;
            }
        }
        // When every selector ties, or the array is empty, the objects compare equal.
        return 0;
    }
}
