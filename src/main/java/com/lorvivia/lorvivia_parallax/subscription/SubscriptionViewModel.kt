/*
 * Drives the subscription screen's state from Billing. init connects, queries the offers and keeps
 * either them or an error resource, then updateState picks one view state from the paid
 * subscription, that error, an invalid product or the offers, in that order. Purchase results
 * arrive from billing.purchaseResults, collected for the view model's lifetime, and from a launch
 * that fails in purchase; both go through onPurchaseResult. An observer of billing's subscription
 * is registered at construction and removed in onCleared.
 */
package com.lorvivia.lorvivia_parallax.subscription

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.lorvivia.billing.Billing
import com.lorvivia.billing.core.DetailsItem
import com.lorvivia.billing.core.Subscription
import com.lorvivia.billing.core.isPaid
import com.lorvivia.billing.isOk
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.analytics.Analytics
import com.lorvivia.lorvivia_parallax.internal.injection.PerActivity
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import unnamed.SubscriptionObserver

/**
 * The subscription screen: the subscription in force, or the store's offers, or the store's
 * error. With no store on the device the state is [SubscriptionViewState.Error], with retry.
 */
@PerActivity
class SubscriptionViewModel @Inject constructor(
    private val billing: Billing,
    private val analytics: Analytics,
    private val exHandler: CoroutineExceptionHandler,
    private val preference: Preference
) : ViewModel(), DefaultLifecycleObserver {

    private val viewStateLiveData = MutableLiveData<SubscriptionViewState>()
    val viewState: LiveData<SubscriptionViewState> = viewStateLiveData

    /** The offer picked in the list; [purchase] buys it. */
    val currentDetailsItem = MutableLiveData<DetailsItem>()

    /** One-off messages, as string resources. */
    val message = MutableLiveData<Int>()

    /** True while a bought product waits for its payment. */
    val pendingPurchase = MutableLiveData<Boolean>()

    /**
     * Shown as active by updateState when isPaid; taken again from billing each time init
     * finishes.
     */
    var currentSubscription: Subscription = billing.subscription

    /**
     * details holds the offers of the last query, errorRes is null when the last load succeeded,
     * and loading keeps updateState from replacing the Loading state while init runs.
     */
    private var details = emptyList<DetailsItem>()
    private var errorRes: Int? = null
    private var loading = false

    private val subscriptionObserver = SubscriptionObserver(this)

    init {
        // observeForever has no lifecycle, so the observer stays registered until onCleared
        // removes it.
        billing.subscriptionLiveData.observeForever(subscriptionObserver)
        // The collection runs until viewModelScope is cancelled when the view model is cleared;
        // failures go to exHandler.
        viewModelScope.launch(exHandler) { billing.purchaseResults.collect(::onPurchaseResult) }
    }

    /** Connects to the store if needed and loads its offers. */
    fun init() {
        preference.isSubscriptionsScreenViewed = true
        loading = true
        viewStateLiveData.value = SubscriptionViewState.Loading()
        viewModelScope.launch(exHandler) {
            val connection = billing.start()
            // When the connection fails its own result is used, so its code chooses the error
            // message.
            val result = if (isOk(connection.responseCode)) {
                // queryDetails gives the query result and the offers; details is replaced whatever
                // the result's code.
                billing.productsManager.queryDetails().also { details = it.second }.first
            } else connection
            // For example NETWORK_ERROR gives purchases_error_network, and an OK code clears the
            // error.
            errorRes = if (isOk(result.responseCode)) null else messageFor(result.responseCode)
            loading = false
            currentSubscription = billing.subscription
            updateState()
        }
    }

    fun refresh() = init()

    fun updateState() {
        // Updates during a load are dropped; init calls updateState itself when the load ends.
        if (loading) return
        val error = errorRes
        val invalid = billing.invalidProduct
        // Order matters: a paid subscription is shown even if the last load failed.
        viewStateLiveData.value = when {
            currentSubscription.isPaid -> SubscriptionViewState.ContentActiveSubscription(currentSubscription)
            error != null -> SubscriptionViewState.Error(error)
            invalid != null -> SubscriptionViewState.ContentInvalidSubscription(invalid)
            else -> SubscriptionViewState.ContentEmptySubscription(details)
        }
    }

    /** Opens the store's purchase flow for the picked offer. */
    fun purchase(activity: Activity) {
        // With no offer picked nothing happens and the state is left as it was.
        val item = currentDetailsItem.value ?: return
        viewStateLiveData.value = SubscriptionViewState.Progress()
        val result = billing.billingAdapter.launchBillingFlow(activity, item)
        // A launch that fails at once goes through the same handling as store results, so the
        // Progress state is replaced.
        if (!isOk(result.responseCode)) onPurchaseResult(result.responseCode)
    }

    fun restorePurchases() {
        viewModelScope.launch(exHandler) {
            billing.restorePurchases()
            // The message appears only when nothing is purchased after the restore.
            if (!billing.isPurchased()) message.value = R.string.purchases_restore_error
        }
    }

    /** A payment made outside the app (e.g. a pending one) shows up when the screen comes back. */
    override fun onResume(owner: LifecycleOwner) {
        // Only when billing is connected; otherwise the next init connects first.
        if (billing.isReady()) viewModelScope.launch(exHandler) { billing.restorePurchases() }
    }

    private fun onPurchaseResult(code: Int) {
        val item = currentDetailsItem.value
        when {
            isOk(code) -> {
                item?.let {
                    analytics.sendEventToDifferentServices(
                        listOf("subscription", "subscribe", "success"),
                        mapOf("id" to it.id, "time" to System.currentTimeMillis())
                    )
                }
                // An OK result with an invalid product still set is taken as a purchase waiting
                // for payment.
                pendingPurchase.value = billing.invalidProduct != null
                updateState()
            }
            // A cancel just redraws the state held before Progress.
            code == BillingResponseCode.USER_CANCELED -> updateState()
            else -> {
                item?.let {
                    analytics.sendEventToDifferentServices(
                        listOf("subscription", "subscribe", "error"),
                        mapOf("id" to it.id, "value" to code)
                    )
                }
                // errorRes is left untouched, so the next updateState shows the content again.
                viewStateLiveData.value = SubscriptionViewState.ProgressError(messageFor(code))
            }
        }
    }

    override fun onCleared() {
        billing.subscriptionLiveData.removeObserver(subscriptionObserver)
    }

    /**
     * Maps store response codes to messages; for example ITEM_ALREADY_OWNED gives its own message
     * and unlisted codes fall back to error_retry_message.
     */
    private fun messageFor(code: Int) = when (code) {
        BillingResponseCode.SERVICE_UNAVAILABLE, BillingResponseCode.NETWORK_ERROR -> R.string.purchases_error_network
        BillingResponseCode.ITEM_ALREADY_OWNED -> R.string.purchases_error_item_already_owned
        BillingResponseCode.SERVICE_TIMEOUT, BillingResponseCode.FEATURE_NOT_SUPPORTED,
        BillingResponseCode.SERVICE_DISCONNECTED, BillingResponseCode.BILLING_UNAVAILABLE,
        BillingResponseCode.ITEM_UNAVAILABLE, BillingResponseCode.DEVELOPER_ERROR,
        BillingResponseCode.ERROR -> R.string.purchases_error_server_response
        else -> R.string.error_retry_message
    }
}
