/*
 * Holds the suspended state of collecting a channel into a map. The saved fields keep the map,
 * channel and iterator between suspensions. On resume, invokeSuspend stores the result, sets the
 * top bit of stateBits and calls toMap again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelsKt
import kotlinx.coroutines.channels.ReceiveChannel

class ToMapContinuation<K, V, M : MutableMap<in K, in V>>(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    @JvmField var savedMap: Map<*, *>? = null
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
        return ChannelsKt.toMap(null, null, this)
    }
}
