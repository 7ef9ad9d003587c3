/*
 * A SharingStarted policy whose command flow emits START once and then completes, so sharing
 * begins immediately and is never stopped, whatever the subscriber count.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf

class EagerlyStartedSharing : SharingStarted {
  override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
    flowOf(SharingCommand.START)

  override fun toString(): String = "SharingStarted.Eagerly"
}
