/*
 * Implements a three-argument suspend lambda that takes a flow collector and an array of source
 * values. It passes the first two values to a suspend transform and emits the transform's result
 * to the collector. invoke creates a fresh instance, stores the collector and the array, and
 * starts invokeSuspend. The label steps through three states: 0 calls the transform, 1 resumes
 * with the transform's value, and 2 resumes after emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

import kotlinx.coroutines.flow.FlowCollector

class CombineFlowLambda(private val transform: Function3<Any?, Any?, Continuation<Any?>, Any?>, completion: Continuation<Any?>?) : SuspendLambda(3, completion as Continuation<Any?>?), Function3<Any?, Any?, Any?, Any?> {
  private var label = 0
  private var collector: FlowCollector<Any?>? = null
  private var sources: Array<Any?>? = null
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    val lambda = CombineFlowLambda(transform, p3 as Continuation<Any?>)
    lambda.collector = p1 as FlowCollector<Any?>
    lambda.sources = p2 as Array<Any?>
    return lambda.invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val coroutine_SUSPENDED = COROUTINE_SUSPENDED
    val flowCollector: FlowCollector<Any?>
    val value: Any?
    when (label) {
      0 -> {
        result.getOrThrow()
        flowCollector = collector!!
        // Only elements 0 and 1 are read; an array with fewer than two elements throws.
        val args = sources!!
        val first = args[0]
        val second = args[1]
        // Stored back so that branch 1 can recover the collector if the transform suspends.
        collector = flowCollector
        label = 1
        // value is either the transform's result or the suspension marker.
        value = transform.invoke(first, second, this)
        if (value == coroutine_SUSPENDED) return coroutine_SUSPENDED
      }

      1 -> {
        flowCollector = collector!!
        // After a suspension, the transform's result arrives here, and a failure is rethrown.
        value = result.getOrThrow()
      }

      2 -> {
        // Resume after emit: a failure is rethrown, otherwise the lambda completes.
        result.getOrThrow()
        return Unit
      }
      else -> error("call to 'resume' before 'invoke' with coroutine")
    }
    // The collector is not needed after the emit call, so the field is cleared before it.
    collector = null
    label = 2
    // Calls the suspend function with this object as its continuation.
    val emit = flowCollector::emit as Function2<Any?, Continuation<Any?>, Any?>
    return if (emit.invoke(value, this) === coroutine_SUSPENDED) coroutine_SUSPENDED else Unit
  }
}
