/*
 * Holds the saved state of a suspended waitForAppCheckComplete call on appCheckCore: when resumed,
 * it stores the outcome in result and re-enters that function with itself, and result, label and
 * startTime make up the state that call continues from.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.lorvivia.core.appcheck.AppCheckCore

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AppCheckWaitContinuation(
    @JvmField val appCheckCore: AppCheckCore?,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)

    var label = 0

    var startTime = 0L

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the continuation as resumed before re-entering the state machine
        label = label or Int.MIN_VALUE
        return AppCheckCore.waitForAppCheckComplete(appCheckCore, this)
    }
}
