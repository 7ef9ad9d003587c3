package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

/** Increments [count] for every emitted value that matches [predicate]. */
class CountingCollector<T>(
    @JvmField val predicate: suspend (T) -> Boolean,
    @JvmField val count: Ref.IntRef,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            // count is a shared Ref, so the caller sees the total after collection; non-matching
            // values are skipped.
            count.element++
        }
    }
}
