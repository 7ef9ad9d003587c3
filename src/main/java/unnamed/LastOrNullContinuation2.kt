/*
 * Suspends until the channel is consumed, returning its last element, or null when it held none.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.lastOrNull

object LastOrNullContinuation2 {
    suspend operator fun <E> invoke(channel: ReceiveChannel<E>): E? {
        return channel.lastOrNull()
    }
}
