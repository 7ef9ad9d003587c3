/*
 * Carries suspend-function state: when resumed it stores the result, sets the sign bit of label,
 * and re-enters catchImpl with itself as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation<T>(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    var error: Throwable? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return catchImpl(null, null, null, this)
    }
}
