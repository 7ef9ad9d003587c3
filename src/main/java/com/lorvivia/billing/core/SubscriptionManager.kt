package com.lorvivia.billing.core

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Decides which subscription is in force and publishes it in [liveData]. It starts empty, so
 * premium stays locked until the store reports a verified purchase ([verifiedProduct]).
 */
class SubscriptionManager(
    private val liveData: MutableLiveData<Subscription>,
    private val verifiedProduct: () -> Product?
) {

    var subscription: Subscription = EmptySubscription
        private set

    /** True once the store's purchases were checked in this session. */
    var subscriptionChecked = false
        private set

    private val answered = CompletableDeferred<Unit>()

    suspend fun checkSubscription(isPremium: Boolean) {
        subscriptionChecked = true
        val product = verifiedProduct()
        publish(if (isPremium && product != null) Subscription(product) else EmptySubscription)
    }

    /** Keeps the subscription known in this session when the store can't be asked. */
    suspend fun useLocalSubscription() = publish(subscription)

    /** Waits until the store answered, or its absence was noted, and returns the subscription. */
    suspend fun awaitSubscription(): Subscription {
        answered.await()
        return subscription
    }

    private suspend fun publish(value: Subscription) = withContext(Dispatchers.Main.immediate) {
        subscription = value
        liveData.value = value
        answered.complete(Unit)
    }
}
