/*
 * Accepts any list holding at least one element; empty lists fail validation.
 */
package unnamed

import com.yandex.div.internal.parser.ListValidator

class DivCustomListValidator : ListValidator {
    override fun isValid(list: List<*>): Boolean {
        return list.size >= 1
    }
}
