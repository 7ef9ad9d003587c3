/*
 * Copies every received element into destination, suspending on each send, and returns destination
 * after the source closes.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.consumeEach

public suspend fun <E, C : SendChannel<E>> ReceiveChannel<E>.toChannelContinuation(destination: C): C {
    consumeEach { e ->
        destination.send(e)
    }
    return destination
}
