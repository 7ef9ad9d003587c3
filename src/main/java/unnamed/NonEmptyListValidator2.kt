/*
 * List validator that accepts a list only when it holds at least one element.
 */
package unnamed

import com.yandex.div.internal.parser.ListValidator

class NonEmptyListValidator2 : ListValidator<Any> {
    override fun isValid(list: List<Any>): Boolean {
        return list.size >= 1
    }
}
