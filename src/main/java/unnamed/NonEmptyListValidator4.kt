package unnamed

import com.yandex.div.internal.parser.ListValidator

// Shared by several div templates (selected by kind); every kind requires at least one item.
class NonEmptyListValidator4<T>(val kind: Int) : ListValidator<T> {
    /**
     * Only an empty list fails; a single item is enough.
     */
    override fun isValid(list: List<T>): Boolean {
        return list.size >= 1
    }
}
