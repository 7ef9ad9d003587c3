/*
 * Implements a two-argument suspend lambda that takes a flow collector and runs the operator's
 * flowCollect with it. create builds a fresh instance for the same operator and stores the
 * collector in it; invoke then starts that instance through invokeSuspend. The label field drives
 * the state machine: 0 makes the call, 1 resumes after a suspension, and any other value is an
 * error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

class ChannelFlowCollectLambda(private val operator: ChannelFlowOperator<Any?, Any?>, completion: Continuation<Any?>?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
  private var label = 0
  private var collector: Any? = null
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val lambda = ChannelFlowCollectLambda(operator, completion as Continuation<Any?>)
    lambda.collector = value
    return lambda as Continuation<Unit>
  }

  /**
   * Each call runs on a new instance, so this object's own label and collector stay untouched.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as FlowCollector<*>, p2 as Continuation<*>) as ChannelFlowCollectLambda).invokeSuspend(Result.success(Unit))

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    when (label) {
      0 -> {
        // Rethrows a failure that was handed in before any work starts.
        result.getOrThrow()
        val flowCollector = collector as FlowCollector<Any?>
        // Set before the call so that a later resume enters branch 1 instead of calling again.
        label = 1
        // Calls the suspend function with this object as its continuation.
        val flowCollect = operator::flowCollect as Function2<Any?, Continuation<Any?>, Any?>
        if (flowCollect.invoke(flowCollector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
      }
      1 -> {
        // On resume the result holds flowCollect's outcome; a failure is rethrown, otherwise the
        // lambda finishes with Unit.
        result.getOrThrow()
      }
      else -> error("call to 'resume' before 'invoke' with coroutine")
    }
    return Unit
  }
}
