/*
 * Holds the resume state of a suspended Flow.none call. invokeSuspend saves the result, sets the
 * label's sign bit and re-enters none with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.none

class NoneFlowContinuation<T>(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  var result: Any? = null
  var label = 0

  /**
   * Always throws; only the primary constructor yields a usable instance.
   */
  constructor() : this(null) {
    throw NullPointerException()
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    label = label or Int.MIN_VALUE
    // Calls the suspend function with this object as its continuation.
    return (Flow<Any?>::none as Function3<Any?, Any?, Any?, Any?>).invoke(null, null, this)
  }
}
