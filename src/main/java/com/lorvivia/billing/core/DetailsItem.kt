package com.lorvivia.billing.core

import com.android.billingclient.api.ProductDetails

/**
 * One offer of the store: a subscription's base plan (with its free trial, if any) or a one-time
 * product. Periods are ISO-8601 ("P1M"); a one-time product has an empty period.
 */
class DetailsItem(val details: ProductDetails) {

    val id: String get() = details.productId

    private val offer = details.subscriptionOfferDetails?.firstOrNull()
    private val phases = offer?.pricingPhases?.pricingPhaseList.orEmpty()
    // The last phase is the recurring price; a free phase before it is the trial.
    private val basePhase = phases.lastOrNull()

    /** Token the purchase flow needs for a subscription offer. */
    val offerToken: String? get() = offer?.offerToken

    val price: String = basePhase?.formattedPrice ?: details.oneTimePurchaseOfferDetails?.formattedPrice.orEmpty()

    val priceAmountMicros: Long =
        basePhase?.priceAmountMicros ?: details.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L

    val subscriptionPeriod: String = basePhase?.billingPeriod.orEmpty()

    val freeTrialPeriod: String? = phases.dropLast(1).firstOrNull { it.priceAmountMicros == 0L }?.billingPeriod
}
