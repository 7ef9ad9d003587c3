/*
 * Accepts a list only when it has at least one element; kind is unused.
 */
package unnamed

import com.yandex.div.internal.parser.ListValidator

class NonEmptyListValidator5(val kind: Int): ListValidator<Any?> {
        override fun isValid(value: List<Any?>): Boolean {
            return value.size >= 1
        }
    }
