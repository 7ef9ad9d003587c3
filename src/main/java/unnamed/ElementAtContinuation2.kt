/*
 * Holds the suspended state of a channel element-at lookup. The saved fields keep the index,
 * limit, channel and iterator between suspensions. On resume, invokeSuspend stores the result,
 * sets the top bit of stateBits and calls elementAtOrNull again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelsKt
import kotlinx.coroutines.channels.ReceiveChannel

class ElementAtContinuation2<E>(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField var savedIndex: Int = 0
    @JvmField var savedLimit: Int = 0
    @JvmField var savedChannel: ReceiveChannel<*>? = null
    @JvmField var savedIterator: ChannelIterator<*>? = null
    @JvmField var savedResult: Any? = null
    @JvmField var stateBits: Int = 0

    // Always fails
    constructor() : this(null) {
        throw NullPointerException()
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        savedResult = result
        // The top bit is ORed in, so the lower state bits are kept while the call is marked as a
        // resume rather than a fresh start.
        stateBits = stateBits or Int.MIN_VALUE
        return ChannelsKt.elementAtOrNull(null, 0, this)
    }
}
