/*
 * Receives the channel's only element, throwing if it yields none or more than one.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.single

suspend fun <E> single(channel: ReceiveChannel<E>): E = channel.single()
