/*
 * Lists the states of the subscription screen. The fragment chooses which views to show by
 * checking the state's type, and Error and ProgressError carry the string resource id of the
 * message to display.
 */
package com.lorvivia.lorvivia_parallax.subscription

import com.lorvivia.billing.core.DetailsItem
import com.lorvivia.billing.core.Product
import com.lorvivia.billing.core.Subscription

interface SubscriptionViewState {

    class Loading : SubscriptionViewState

    class Progress : SubscriptionViewState

    class ContentActiveSubscription(val subscription: Subscription) : SubscriptionViewState

    class ContentEmptySubscription(val detailsList: List<DetailsItem>) : SubscriptionViewState

    class ContentInvalidSubscription(val product: Product) : SubscriptionViewState

    class Error(val messageRes: Int) : SubscriptionViewState

    class ProgressError(val messageRes: Int) : SubscriptionViewState
}
