/*
 * Wraps a flow so each collection routes values through FlowCollectorWrapper, which checks the
 * collecting coroutine is still active before every emit.
 */
package unnamed

import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CancellableFlowWrapper<T>(
    upstream: Flow<T>
) : CancellableFlow<T> {
    val upstream: Flow<T> = upstream
    override suspend fun collect(collector: FlowCollector<T>) {
        val wrapper = FlowCollectorWrapper(collector)
        return upstream.collect(wrapper)
    }

}
