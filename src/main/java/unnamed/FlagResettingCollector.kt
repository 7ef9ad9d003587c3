/*
 * Clears the shared BooleanRef before forwarding each value to the wrapped collector, so the flag
 * stays false if that emit throws.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FlagResettingCollector<T>(
  private val isEmittingCompleted: Ref.BooleanRef,
  private val collector: FlowCollector<T>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    isEmittingCompleted.element = false
    collector.emit(value)
  }
}
