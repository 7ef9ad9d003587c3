/*
 * A flow that completes as soon as it is collected and never emits.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object EmptyFlow : Flow<Any> {
   override suspend fun collect(collector: FlowCollector<Any>) {
   }
}
