@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.lorvivia.billing.core.Subscription
import com.lorvivia.billing.core.SubscriptionManager

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation that re-enters [SubscriptionManager.useLocalSubscription] when resumed. */
class ManagerResumeContinuation(
    @JvmField val manager: SubscriptionManager,
    continuation: Continuation<in ManagerResumeContinuation>,
) : ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField
    var subscription: Subscription? = null
    /**
     * Holds the value the continuation was resumed with, for the re-entered function to read.
     */
    var result: Result<Any?> = Result.success(null)
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption of the suspended state machine
        label = label or Int.MIN_VALUE
        // Passes this continuation back in so the function resumes its own state rather than
        // starting over.
        return (SubscriptionManager::useLocalSubscription as (SubscriptionManager, Continuation<Any?>) -> Any?)(manager, this)
    }
}
