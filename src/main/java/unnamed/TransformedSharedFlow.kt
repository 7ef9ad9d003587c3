/*
 * Wraps a shared flow so that, for each collector, transform runs when that collector subscribes
 * to upstream; values and the replay cache come from upstream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SubscribedFlowCollector

/**
 * Shared flow that runs [transform] on every collector when it subscribes to [upstream].
 */
class TransformedSharedFlow<T>(
    val upstream: SharedFlow<T>,
    val transform: suspend FlowCollector<T>.() -> Unit
) : SharedFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val flowCollector = SubscribedFlowCollector(collector, transform)
        // Returns Nothing because collecting a SharedFlow never completes normally; it ends only
        // by cancellation or an exception.
        upstream.collect(flowCollector)
    }

    override val replayCache: List<T>
        get() = upstream.replayCache
}
