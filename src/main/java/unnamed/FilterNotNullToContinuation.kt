/*
 * Keeps a suspended filterNotNullTo call's channels and iterator across suspension; each resume
 * stores the result and re-enters filterNotNullTo with this continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.filterNotNullTo

class FilterNotNullToContinuation<E, C : SendChannel<E>>(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var sendChannel: SendChannel<*>? = null
    var receiveChannel:ReceiveChannel<*>? = null
    var iterator: ChannelIterator<*>? = null
    var result: Result<Any?>? = null
    var label = 0
    override fun invokeSuspend(l: Result<Any?>): Any? {
        result = l
        // Setting the sign bit marks the label as a resumption rather than a fresh call.
        label = label or Integer.MIN_VALUE
        return (null as ReceiveChannel<E>).filterNotNullTo(null, this)
    }
}
