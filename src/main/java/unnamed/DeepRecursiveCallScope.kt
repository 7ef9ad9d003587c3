/*
 * Carries one deep-recursive computation between suspensions. A call records the argument and the
 * continuation to resume into mutable fields and then suspends, and resumeWith stores the finished
 * Result. A call to a different DeepRecursiveFunction swaps in that function's block and wraps the
 * continuation, so the first block comes back when the inner call completes. The fields are plain
 * vars, so one scope holds one computation at a time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.DeepRecursiveFunction
import kotlin.DeepRecursiveScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

internal class DeepRecursiveCallScope<T, R> : DeepRecursiveScope<T, R>, Continuation<R> {
   override val context: CoroutineContext
      get() {
         return EmptyCoroutineContext
      }


   lateinit var block: Function3<DeepRecursiveScope<*, *>, Any?, Continuation<Any?>, Any?>
   var argument: Any? = null
   var continuation: Continuation<Any?>? = null
   lateinit var result: Any

   constructor() : super()

   /**
    * Clearing continuation first leaves no pending call recorded, and the Result is kept boxed in
    * result whether it is a success or a failure.
    */
   public override fun resumeWith(@NotNull result: Result<R>) {
      this.continuation = null
      this.result = result
   }

   @Nullable
   public override suspend fun callRecursive(argument: T): R {
      return suspendCoroutineUninterceptedOrReturn { continuation ->
         this.continuation = continuation as Continuation<Any?>
         this.argument = argument
         COROUTINE_SUSPENDED
      }
   }

   @Nullable
   public override suspend fun <U, S> DeepRecursiveFunction<U, S>.callRecursive(argument: U): S {
      val function = this.block as Function3<DeepRecursiveScope<*, *>, Any?, Continuation<Any?>, Any?>
      return suspendCoroutineUninterceptedOrReturn { continuation ->
         val currentBlock = this@DeepRecursiveCallScope.block
         // Example: inside function A, calling B.callRecursive(x) sets block to B's and
         // continuation to a wrapper; when B finishes, the wrapper restores A's block, A's waiting
         // continuation and B's result.
         if (function !== currentBlock) {
            this@DeepRecursiveCallScope.block = function
            // switches back to the calling block and its caller once the other function has completed
            this@DeepRecursiveCallScope.continuation = Continuation(EmptyCoroutineContext) { result: Result<Any?> ->
               this@DeepRecursiveCallScope.block = currentBlock
               this@DeepRecursiveCallScope.continuation = continuation as Continuation<Any?>
               this@DeepRecursiveCallScope.result = result
            }
         } else {
            // Same function: no block switch is needed, so the caller's continuation is recorded
            // directly.
            this@DeepRecursiveCallScope.continuation = continuation as Continuation<Any?>
         }
         this@DeepRecursiveCallScope.argument = argument
         COROUTINE_SUSPENDED
      }
   }
}
