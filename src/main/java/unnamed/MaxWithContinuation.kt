/*
 * Keeps the state of a suspended maxWith call on a ReceiveChannel: the comparator, the channel,
 * its iterator, the running max, and label, which marks where to continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION", "DEPRECATION_ERROR", "UNCHECKED_CAST")

package unnamed

import java.util.Comparator
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.maxWith
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

internal class MaxWithContinuation<E> : ContinuationImpl {
   public var label: Int = 0
   internal var comparator: Comparator<in E>? = null
   internal var channel: ReceiveChannel<E>? = null
   internal var iterator: ChannelIterator<E>? = null
   public var max: Any? = null
   public var result: Any? = null

   constructor(completion: Continuation<Any?>?) : super(completion)

   @Nullable
   public override fun invokeSuspend(@NotNull result: Result<Any?>): Any? {
      this.result = result
      // OR with Integer.MIN_VALUE sets the sign bit and keeps the low bits, so label 1 becomes
      // -2147483647. The bit tells maxWith that this object is a resumption rather than a new
      // call.
      label = this.label or Integer.MIN_VALUE
      // re-enters maxWith with this continuation so that it resumes where it suspended
      return (ReceiveChannel<E>::maxWith as Function3<ReceiveChannel<E>?, Comparator<in E>?, Continuation<Any?>, Any?>)
         .invoke(null, null, this)
   }
}
