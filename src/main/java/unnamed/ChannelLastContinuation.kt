/*
 * Acts as the resumable frame of a suspending last() on a receive channel, and keeps the channel,
 * iterator, previous value and result as fields on this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.last

// Continuation of the suspending ReceiveChannel.last() call; resumes it with the stored result.
class ChannelLastContinuation<E>(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var channel: ReceiveChannel<E>? = null
    var previous: Any? = null
    var iterator: ChannelIterator<E>? = null
    var result: Any? = null
    var stateFlags = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the unwrapped value of the Result on this object, whether it is a success or a
        // failure, before re-entering last().
        this.result = result.value
        // OR with Int.MIN_VALUE sets only the sign bit and leaves any lower bits of stateFlags
        // unchanged.
        stateFlags = stateFlags or Int.MIN_VALUE
        // Casts the extension reference to a plain two-argument function so it can be called with
        // this continuation as the explicit second argument.
        val last = ReceiveChannel<Any?>::last as (ReceiveChannel<Any?>?, Continuation<Any?>) -> Any?
        return last(null, this)
    }
}
