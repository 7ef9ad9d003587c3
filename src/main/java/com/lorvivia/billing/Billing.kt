package com.lorvivia.billing

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.lorvivia.billing.core.EmptySubscription
import com.lorvivia.billing.core.Product
import com.lorvivia.billing.core.Subscription
import com.lorvivia.billing.core.SubscriptionManager
import com.lorvivia.billing.core.isPaid
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import unnamed.PurchaseSyncLauncher

/** True for a store response code that reports success. */
fun isOk(code: Int) = code == BillingResponseCode.OK

/**
 * The app's purchases. Connects to the store at start, syncs what the user owns and publishes the
 * subscription in force in [subscriptionLiveData]. With no store on the device nothing is bought:
 * the subscription stays [EmptySubscription] and premium content stays locked.
 *
 * okHttpClient and useTestBilling belong to a server check of purchase tokens; there is no such
 * server here, so tokens are checked against the store's own answers ([ProductsManager]).
 */
class Billing(
    context: Context,
    okHttpClient: OkHttpClient,
    exHandler: CoroutineExceptionHandler,
    useTestBilling: Boolean
) : CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main + exHandler

    val subscriptionLiveData = MutableLiveData<Subscription>(EmptySubscription)

    /** The store's answer to each purchase flow, as a response code. */
    val purchaseResults = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    val onPurchasesUpdated: (BillingResult, List<Purchase>?) -> Unit = { result, purchases ->
        launch(block = PurchasesUpdatedBlock(result, this, purchases, null))
    }

    val billingAdapter = BillingAdapter(context) { result, purchases -> onPurchasesUpdated(result, purchases) }

    val productsManager = ProductsManager(this, billingAdapter)

    val subscriptionManager = SubscriptionManager(subscriptionLiveData) { productsManager.verifiedProduct }

    /** 0 not connected, 1 connecting, 2 connected, 3 purchases synced. */
    var billingStatus = 0

    var synced = false

    val subscription: Subscription get() = subscriptionManager.subscription

    val invalidProduct: Product? get() = productsManager.invalidProduct

    private val startLock = Mutex()

    init {
        launch { start() }
    }

    fun isReady() = billingAdapter.isReady

    fun isPurchased() = subscription.isPaid

    /** Waits for the store's first answer. */
    suspend fun getSubscription(): Subscription = subscriptionManager.awaitSubscription()

    /** The store's order number of the purchase in force, empty when nothing is bought. */
    fun getGpaNumber() = subscription.product?.orderId.orEmpty()

    /** Connects to the store unless connected, then syncs purchases; returns the connection's answer. */
    suspend fun start(): BillingResult = startLock.withLock {
        if (isReady()) return@withLock OK
        billingStatus = 1
        val result = billingAdapter.connect()
        if (isOk(result.responseCode)) {
            billingStatus = 2
            PurchaseSyncLauncher(this, this).start().await()
        } else {
            billingStatus = 0
            subscriptionManager.useLocalSubscription()
        }
        result
    }

    /** Asks the store again for what the user owns, and checks it. */
    suspend fun restorePurchases(): BillingResult {
        val result = start()
        if (isOk(result.responseCode)) {
            verify(billingAdapter.querySubscriptions().second + billingAdapter.queryInApps().second)
        }
        return result
    }

    private suspend fun verify(purchases: List<Purchase>) {
        val code = productsManager.verifyProductsAsync(purchases.associate { it.products[0] to it.purchaseToken }).await()
        subscriptionManager.checkSubscription(isOk(code))
    }

    /** Handles the store's answer to a purchase flow: what was bought is verified and acknowledged. */
    class PurchasesUpdatedBlock(
        private val result: BillingResult,
        private val billing: Billing,
        private val purchases: List<*>?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            val bought = purchases.orEmpty().filterIsInstance<Purchase>()
            if (isOk(result.responseCode) && bought.isNotEmpty()) {
                billing.billingAdapter.remember(bought)
                billing.verify(bought)
            }
            billing.purchaseResults.tryEmit(result.responseCode)
        }
    }

    private companion object {
        val OK: BillingResult = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
    }
}
