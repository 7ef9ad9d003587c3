/*
 * Passes each channel element to action in order, then always cancels the channel, with the thrown
 * error as the cause if iteration or action failed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

suspend inline fun <E> ReceiveChannel<E>.consumeEach(action: (E) -> Unit) {
    var cause: Throwable? = null
    try {
        val iterator = iterator()
        while (iterator.hasNext()) action(iterator.next())
    } catch (ex: Throwable) {
        // Normal completion leaves cause null, so cancelConsumed gets null.
        cause = ex
        throw ex
    } finally {
        cancelConsumed(cause)
    }
}
