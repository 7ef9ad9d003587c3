/*
 * Comparator ordering comparables from largest to smallest by swapping the arguments; its reversed
 * comparator is NaturalOrderComparator.
 */
package unnamed

object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrderComparator
    }
}
