/*
 * Predicate that rejects only the first item equal to target and accepts every other item,
 * recording in the shared seen flag that this item has been dropped.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FirstEqualityFilter(private val seen: Ref.BooleanRef, private val target: Any?) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean {
        return when {
            // Once seen is set, later items pass even if they equal target: for a, b, a with
            // target a the results are false, true, true.
            seen.element -> true
            item == target -> {
                seen.element = true
                false
            }
            else -> true
        }
    }
}
