/*
 * Returns a Lazy that already holds value, with no initializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.InitializedLazyImpl
import kotlin.Lazy

internal fun <T> lazyOf(value: T): Lazy<T> {
   return InitializedLazyImpl<T>(value)
}
