@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/**
 * Stores the only element of a flow into [result], failing if a second element arrives.
 */
class SingleElementCollector<T>(
    val result: Ref.ObjectRef<Any?>
) : FlowCollector<T> {
    /**
     * result must start at the NULL marker. The identity check means a first null element still
     * counts as stored, so any second emission throws.
     */
    override suspend fun emit(value: T) {
        if (result.element !== NULL) throw IllegalArgumentException("Flow has more than one element")
        result.element = value
    }
}
