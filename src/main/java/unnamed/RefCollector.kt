/*
 * Folds a flow into ref: the first value replaces the NULL marker as is, and each later one
 * becomes transform(previous, value), so emitting 1, 2, 3 with addition leaves 6.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

class RefCollector<T>(
    @JvmField val ref: Ref.ObjectRef<Any?>,
    @JvmField val transform: suspend (Any?, T) -> Any?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val holder = this.ref
        holder.element = if (holder.element === NULL) value else transform(holder.element, value)
    }
}
