package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

// Drops values while the predicate holds, then passes every value on.
class DropWhileCollector<T>(
    @JvmField val matched: Ref.BooleanRef,
    @JvmField val collector: FlowCollector<T>,
    @JvmField val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {

    /**
     * After predicate first returns false, matched stays true and predicate is never called again.
     */
    override suspend fun emit(value: T) {
        if (matched.element) {
            collector.emit(value)
        } else if (!predicate.invoke(value)) {
            // The flag is set before emitting, so later values skip the predicate.
            matched.element = true
            collector.emit(value)
        }
    }
}
