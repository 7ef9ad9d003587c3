/*
 * Accepts a list only if it holds at least one element; null entries still count toward the size.
 */
package unnamed

import com.yandex.div.internal.parser.ListValidator

internal class NonEmptyListValidator6 : ListValidator<Any?> {
    override fun isValid(list: List<Any?>): Boolean {
        return list.size >= 1
    }
}
