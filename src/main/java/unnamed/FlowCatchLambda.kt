package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Emits the fallback value when the predicate accepts the cause, else rethrows it
suspend fun flowCatch(
    collector: FlowCollector<Any?>,
    cause: Throwable,
    predicate: (Throwable) -> Boolean,
    defaultValue: Any?,
) {
    // An exception thrown by the predicate propagates in place of the cause.
    if (predicate(cause)) collector.emit(defaultValue) else throw cause
}
