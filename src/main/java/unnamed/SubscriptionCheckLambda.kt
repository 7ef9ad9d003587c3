/*
 * A suspend block that ignores its scope and asks the billing subscription manager to check the
 * subscription, passing true.
 */
package unnamed

import com.lorvivia.billing.Billing

import kotlinx.coroutines.CoroutineScope

class SubscriptionCheckLambda(@JvmField val billing: Billing) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        billing.subscriptionManager.checkSubscription(true)
    }
}
