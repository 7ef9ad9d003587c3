/*
 * Wraps the callback-based BillingClient in suspending functions, each resuming its coroutine from
 * the store's callback. Billing connects through connect and lists owned purchases through
 * querySubscriptions and queryInApps. The listener delivers purchase-flow results, which are
 * handed to remember. ProductsManager then looks purchases up in purchases by token and
 * acknowledges the paid one. The other calls expect connect to have succeeded first.
 */
package com.lorvivia.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.lorvivia.billing.core.DetailsItem
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspending calls on the store's BillingClient. Remembers every purchase the store reported in
 * this session, by token, for [ProductsManager] to verify.
 */
class BillingAdapter(context: Context, listener: PurchasesUpdatedListener) {

    /**
     * The listener receives every purchase-flow result, which Billing turns into a
     * PurchasesUpdatedBlock. Pending purchases of one-time products are accepted, so a purchase
     * may arrive in PENDING state.
     */
    private val client = BillingClient.newBuilder(context)
        .setListener(listener)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * Maps each token to its purchase. A token reported twice keeps the later object, and nothing
     * here removes entries, so the map only grows during a session.
     */
    val purchases = mutableMapOf<String, Purchase>()

    val isReady: Boolean get() = client.isReady

    /** Binds to the store; with no store on the device the answer is BILLING_UNAVAILABLE. */
    suspend fun connect(): BillingResult = suspendCancellableCoroutine { cont ->
        client.startConnection(object : BillingClientStateListener {
            // The guard stops a resume after cancellation or on a repeated callback; resuming a
            // continuation twice throws IllegalStateException.
            override fun onBillingSetupFinished(result: BillingResult) {
                if (cont.isActive) cont.resume(result)
            }

            // A lost connection shows only as isReady turning false. Billing.start sees that on
            // its next call and connects again.
            override fun onBillingServiceDisconnected() = Unit
        })
    }

    /**
     * Billing.restorePurchases concatenates this list with queryInApps' list before verifying
     * them.
     */
    suspend fun querySubscriptions() = queryPurchases(ProductType.SUBS)

    suspend fun queryInApps() = queryPurchases(ProductType.INAPP)

    /**
     * Each listed purchase is remembered before resuming, so verification finds restored purchases
     * by their token.
     */
    private suspend fun queryPurchases(type: String): Pair<BillingResult, List<Purchase>> =
        suspendCancellableCoroutine { cont ->
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, list ->
                remember(list)
                cont.resume(result to list)
            }
        }

    fun remember(list: List<Purchase>) = list.forEach { purchases[it.purchaseToken] = it }

    /**
     * All ids are queried under the one given type. ProductsManager calls this once for SUBS and
     * once for INAPP.
     */
    suspend fun queryDetails(type: String, ids: List<String>): Pair<BillingResult, List<ProductDetails>> =
        suspendCancellableCoroutine { cont ->
            val products = ids.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build() }
            val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
            client.queryProductDetailsAsync(params) { result, list -> cont.resume(result to list) }
        }

    fun launchBillingFlow(activity: Activity, item: DetailsItem): BillingResult {
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(item.details)
        // A subscription needs the offer token of its base plan. A one-time product has none, so
        // the builder is left without it.
        item.offerToken?.let { product.setOfferToken(it) }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product.build())).build()
        // The result only tells whether the flow opened; the purchase itself arrives later through
        // the listener.
        return client.launchBillingFlow(activity, params)
    }

    /**
     * ProductsManager calls this only for a paid purchase that is not yet acknowledged; the store
     * refunds purchases left unacknowledged for three days.
     */
    suspend fun acknowledge(token: String): BillingResult = suspendCancellableCoroutine { cont ->
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
        client.acknowledgePurchase(params) { cont.resume(it) }
    }
}
