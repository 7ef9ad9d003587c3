/*
 * Holds the suspended state of a lastIndexOf call over a ReceiveChannel: the element, both index
 * holders, the channel, its iterator and the resume result. invokeSuspend saves the result, sets
 * the label's sign bit and re-enters lastIndexOf with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.lastIndexOf

class LastIndexOfContinuation<E>(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  var element: Any? = null
  var lastIndex: Ref.IntRef? = null
  var index: Ref.IntRef? = null
  var channel: ReceiveChannel<E>? = null
  var iterator: ChannelIterator<E>? = null
  var result: Any? = null
  var label = 0

  /**
   * Always throws, so only the primary constructor yields a usable instance.
   */
  constructor() : this(null) {
    throw NullPointerException()
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // The sign bit is set on top of the current state, so the lower bits are kept.
    label = label or Int.MIN_VALUE
    // Calls the suspend function with this object as its continuation.
    return (ReceiveChannel<Any?>::lastIndexOf as Function3<Any?, Any?, Any?, Any?>).invoke(null, null, this)
  }
}
