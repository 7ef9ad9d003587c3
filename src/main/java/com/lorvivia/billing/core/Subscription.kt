package com.lorvivia.billing.core

import com.android.billingclient.api.Purchase

/** A bought product as the store reports it. */
class Product(val id: String, val token: String, val orderId: String) {

    constructor(purchase: Purchase) : this(purchase.products[0], purchase.purchaseToken, purchase.orderId.orEmpty())
}

/** What the user owns; premium content is open while [active]. */
open class Subscription(val product: Product?) {

    val active: Boolean get() = product != null
}

/** Nothing bought: premium content stays locked. */
object EmptySubscription : Subscription(null)

val Subscription.isFree: Boolean get() = !active

val Subscription.isPaid: Boolean get() = active
