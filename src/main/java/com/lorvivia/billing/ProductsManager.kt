package com.lorvivia.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase.PurchaseState
import com.lorvivia.billing.core.DetailsItem
import com.lorvivia.billing.core.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * The app's products in the store: their offers, and the check of purchased tokens against the
 * store's own answers. A purchase still waiting for payment is kept as [invalidProduct].
 */
class ProductsManager(private val scope: CoroutineScope, private val adapter: BillingAdapter) {

    var verifiedProduct: Product? = null
        private set

    var invalidProduct: Product? = null
        private set

    /** Offers of the subscriptions and of the one-time product; stops at the first store error. */
    suspend fun queryDetails(): Pair<BillingResult, List<DetailsItem>> {
        val (subsResult, subs) = adapter.queryDetails(ProductType.SUBS, SUBSCRIPTIONS)
        if (!isOk(subsResult.responseCode)) return subsResult to emptyList()
        val (inAppResult, inApps) = adapter.queryDetails(ProductType.INAPP, IN_APPS)
        return inAppResult to (subs + inApps).map(::DetailsItem)
    }

    /**
     * Answers OK when a token is a paid purchase of one of the app's products, and acknowledges
     * that purchase; ITEM_NOT_OWNED otherwise.
     */
    fun verifyProductsAsync(skuToToken: Map<String, String>): Deferred<Int> = scope.async {
        val bought = skuToToken.mapNotNull { (sku, token) ->
            adapter.purchases[token]?.takeIf { sku in SUBSCRIPTIONS || sku in IN_APPS }
        }
        invalidProduct = bought.firstOrNull { it.purchaseState == PurchaseState.PENDING }?.let(::Product)
        val paid = bought.firstOrNull { it.purchaseState == PurchaseState.PURCHASED }
        if (paid != null && !paid.isAcknowledged) adapter.acknowledge(paid.purchaseToken)
        verifiedProduct = paid?.let(::Product)
        if (paid != null) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
    }

    companion object {
        val SUBSCRIPTIONS = listOf("premium_week", "premium_month", "premium_3_months", "premium_6_months", "premium_year")
        val IN_APPS = listOf("premium_unlimited")
    }
}
