/*
 * Accepts a list only if it has at least one element; every kind branch gives a minimum of 1, so
 * kind never changes the result.
 */
package unnamed

import com.yandex.div.internal.parser.ListValidator

class NonEmptyListValidator7(private val kind: Int) : ListValidator<Any> {
    override fun isValid(list: List<Any>): Boolean {
        val minSize = when(kind) {
            0 -> 1
            1 -> 1
            2 -> 1
            3 -> 1
            4 -> 1
            else -> 1
        }

        return list.size >= minSize
    }
}
