/*
 * Samples a flow on a fixed period. A conflated producer keeps only the newest source value, and a
 * select loop either stores that value or, on each tick, emits it and clears it. Nulls from the
 * source travel as the NULL marker, so a stored null can mean "nothing new since the last
 * emission". The DONE marker ends the loop once the source completes normally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.fixedPeriodTicker
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.selects.select

import kotlin.jvm.internal.Ref

/**
 * On every tick of [periodMillis], emits the latest value [source] produced since the previous tick, if any.
 */
class SampledFlowCollector<T>(val periodMillis: Long, val source: Flow<T>) {
    suspend fun collectSampled(scope: CoroutineScope, collector: FlowCollector<T>) {
        val valuesChannel = scope.produce<Any>(capacity = Channel.CONFLATED) {
            source.collect { send(it ?: NULL) }
        }

        // Holds the pending value: null when nothing is pending, NULL for a real null, DONE to
        // stop the loop.
        val value = Ref.ObjectRef<Any?>()

        val tickerChannel = scope.fixedPeriodTicker(periodMillis)
        while (value.element !== DONE) {
            select<Unit> {
                valuesChannel.onReceiveCatching { result ->
                    if (result.isSuccess) {
                        value.element = result.getOrNull()
                    } else {
                        // A failed source rethrows its exception here; a normal close cancels the
                        // ticker and sets DONE so the loop ends.
                        result.exceptionOrNull()?.let { throw it }
                        tickerChannel.cancel(ChildCancelledException())
                        value.element = DONE
                    }
                }

                tickerChannel.onReceive {
                    // A tick with nothing pending emits nothing, so a value is never emitted
                    // twice.
                    val data = value.element ?: return@onReceive
                    value.element = null
                    @Suppress("UNCHECKED_CAST")
                    collector.emit((if (data === NULL) null else data) as T)
                }
            }
        }
    }

}
