/*
 * Suspends until the channel closes, consuming every element, and returns how many arrived.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.count

suspend fun <E> count(channel: ReceiveChannel<E>): Int = channel.count()
