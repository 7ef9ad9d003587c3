/*
 * Re-emits each value of a source flow into this collector. It fails with a timeout if any single
 * wait for the next value, the first one included, runs longer than the given duration. The source
 * runs in a child producer, and on each pass a select races one receive against a timer.
 */
package unnamed

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import kotlin.time.Duration

suspend inline fun <T> FlowCollector<T>.collectWithin(
    source: Flow<T>,
    timeout: Duration,
) {
    coroutineScope {
        // A zero or negative duration fails before the source is started.
        if (timeout <= Duration.ZERO) throw TimeoutCancellationException("Timed out immediately")

        // buffer(0) makes the producer suspend until each value is taken. Because of this, the
        // timer measures the gap between values rather than how long a queue takes to fill.
        source
            .buffer(0)
            .produceIn(this)
            .run {
                while (
                    select {
                        onReceiveCatching {
                            when {
                                it.isSuccess -> {
                                    emit(it.getOrThrow())
                                    true
                                }
                                it.isClosed -> {
                                    // A close with a cause rethrows the failure from the source,
                                    // and a normal close ends the loop.
                                    it.exceptionOrNull()?.let { throw it }
                                    false
                                }
                                else -> true // failed without closing: keep receiving
                            }
                        }
                        // The timer restarts on each pass, so a 5-second timeout allows 5 seconds
                        // between values, not for the whole flow. Throwing here cancels the scope
                        // and the producer along with it.
                        onTimeout(timeout) { throw TimeoutCancellationException("Timed out waiting for $timeout") }
                    }
                ) Unit
            }
    }
}
