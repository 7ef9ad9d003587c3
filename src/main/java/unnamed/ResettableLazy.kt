/*
 * Caches the initializer's result on the first getValue call. getValue throws
 * ConcurrentModificationException whenever the value it reads back is null.
 */
package unnamed

import java.util.ConcurrentModificationException

class ResettableLazy<T>(private val initializer: () -> T) {
    private var value: T? = null

    fun getValue(): T {
        if (value == null) {
            value = initializer()
        }
        return value ?: throw ConcurrentModificationException("Set to null by another thread")
    }
}
