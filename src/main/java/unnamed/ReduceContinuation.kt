/*
 * Holds the suspended state of a reduce over a Flow, namely the label, the last result and the
 * accumulator reference. On resumption it stores the result and calls reduce again, passing itself
 * as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.reduce

class ReduceContinuation<S, T : S>(completion: Continuation<Any?>?) :
        ContinuationImpl(completion) {
  @kotlin.jvm.JvmField var label = 0

  @kotlin.jvm.JvmField var result: Any? = null

  @kotlin.jvm.JvmField var accumulator: Ref.ObjectRef<*>? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Setting the sign bit of label lets reduce tell this resumed call apart from a fresh one.
    label = label or Int.MIN_VALUE
    // Re-enters reduce with this continuation and null arguments
    val reduce: suspend Flow<T>.(suspend (S, T) -> S) -> S = Flow<T>::reduce
    @Suppress("UNCHECKED_CAST")
    return (reduce as (Flow<T>?, Any?, Continuation<S>) -> Any?)(null, null, this as Continuation<S>)
  }
}
