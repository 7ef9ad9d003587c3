package unnamed

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/**
 * Checks that the collecting coroutine is still active before passing each value downstream.
 */
class FlowCollectorWrapper<T>(
    downstream: FlowCollector<T>
) : FlowCollector<T> {
    val downstream: FlowCollector<T> = downstream
    override suspend fun emit(value: T) {
        // Throws CancellationException once the collecting job is cancelled, so no value reaches
        // downstream after that.
        coroutineContext.ensureActive()
        return downstream.emit(value)
    }

}
