/*
 * Drains this channel until it closes and returns its elements as a list.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.toList

suspend fun ReceiveChannel<Any?>.channelToList() = toList()
