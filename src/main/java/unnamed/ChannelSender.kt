/*
 * Pairs a channel with one element for a later suspending send.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

class ChannelSender(
    val channel: SendChannel<Any?>,
    val element: Any?
) {
    suspend fun send() {
        channel.send(element)
    }
}
