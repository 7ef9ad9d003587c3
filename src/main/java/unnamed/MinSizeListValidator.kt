/*
 * Accepts lists of at least two items for index 1, otherwise at least one.
 */
package unnamed

import com.yandex.div.internal.parser.ListValidator

class MinSizeListValidator<T>(private val index: Int) : ListValidator<T> {
  override fun isValid(list: List<T>): Boolean = when (index) {
    1 -> list.size >= 2
    else -> list.size >= 1
  }
}
