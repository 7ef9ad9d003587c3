/*
 * Checks a list's minimum size chosen by index: two elements for index 2, one for every other
 * index.
 */
package unnamed

import com.yandex.div.internal.parser.ListValidator

class DivListSizeValidator(
    val index: Int
) : ListValidator {
    override fun isValid(list: List<*>): Boolean = when (index) {
        0 -> list.size >= 1
        1 -> list.size >= 1
        2 -> list.size >= 2
        3 -> list.size >= 1
        else -> list.size >= 1
    }
}
