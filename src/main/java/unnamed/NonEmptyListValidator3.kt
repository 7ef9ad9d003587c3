/*
 * Accepts lists with at least one element, and null entries still count.
 */
package unnamed

import com.yandex.div.internal.parser.ListValidator

internal class NonEmptyListValidator3 : ListValidator<String?> {

    override fun isValid(it: List<String?>) = it.size >= 1
}
