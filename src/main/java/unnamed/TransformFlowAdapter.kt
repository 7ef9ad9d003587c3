/*
 * Flow transform step that emits the suspending transform's result for each value, one output per
 * input.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TransformFlowAdapter(
    val transform: suspend (Any?) -> Any?
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Any?>, value: Any?) {
        return flowCollector.emit(transform(value))
    }
}
