package unnamed

import kotlin.text.indexOfAny

// Finds the next delimiter at or after currentIndex; every delimiter is one char long.
class DelimitedRangeFinder(
    @JvmField val delimiters: CharArray,
    @JvmField val ignoreCase: Boolean
) : (CharSequence, Int) -> Pair<Int, Int>? {

    override fun invoke(input: CharSequence, currentIndex: Int): Pair<Int, Int>? {
        val index = input.indexOfAny(delimiters, currentIndex, ignoreCase)
        // Returns the delimiter index and a length of 1, or null when none remains; e.g. "a,b"
        // from 0 gives (1, 1).
        return if (index < 0) null else index to 1
    }
}
