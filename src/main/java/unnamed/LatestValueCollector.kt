/*
 * Overwrites the shared ObjectRef with each emitted value, keeping only the most recent.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class LatestValueCollector<T>(private val latestValue: Ref.ObjectRef<T>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    latestValue.element = value
  }
}
