/*
 * Finds the first delimiter from the list at or after startIndex and returns its index paired with
 * that delimiter's length, or null if none occurs. For example, "," in "a,b" from index 0 gives 1
 * to 1.
 */
package unnamed

import kotlin.text.findAnyOf

class DelimiterRangeFunction(private val delimitersList: List<String>, private val ignoreCase: Boolean): Function2<CharSequence, Int, Pair<Int, Int>?> {
    override operator fun invoke(sequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        return sequence.findAnyOf(delimitersList, startIndex, ignoreCase)?.let { it.first to it.second.length }
    }
}
