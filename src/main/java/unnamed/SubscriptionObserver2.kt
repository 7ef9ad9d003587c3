/*
 * Reacts to each purchase result code from the subscription flow. Codes other than 0 and 1 report
 * an error event, flag the failure and show an error state. Codes 0 and 1 clear the flag, 0 also
 * reports success, and both end with onPurchaseFinished.
 */
package unnamed

import androidx.lifecycle.Observer

import com.lorvivia.billing.core.DetailsItem
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionViewModel
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionViewState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubscriptionObserver2(val viewModel: SubscriptionViewModel): androidx.lifecycle.Observer<Any?> { 
 override public fun onChanged(p: Any?) { 
 with(viewModel) { 
 val ec = p as Int // Purchase eventCode
 if (ec != 0 && ec != 1) {
     val details = detailsLiveData.value as DetailsItem?
     if (details != null) {
         // Error events are sent only once product details are loaded, and the event path starts
         // with subscription or wallpaper depending on source.
         val events = if (source == "subscription") listOf("subscription", "subscribe", "error")
         else listOf("wallpaper", "subscribe", "error")
         CoroutineScope(Dispatchers.Main).launch { sendPurchaseErrorEvent(events, details, ec) }
     }
     hasPurchaseError = true
     val messageRes = when (ec) {
         -3, -2, -1, 3, 4, 5, 6 -> R.string.purchases_error_server_response
         0, 7 -> R.string.purchases_error_item_already_owned
         // These codes carry -1 in place of a message resource.
         1, 8 -> -1
         2 -> R.string.purchases_error_network
         else -> R.string.error_retry_message
     }
     val error = SubscriptionViewState.ProgressError(messageRes)
     // An existing error state is kept, so repeated failures post only once.
     if (viewState !is SubscriptionViewState.ProgressError) {
         viewState = error
         viewStateLiveData.postValue(error)
     }
     return
 }
 hasPurchaseError = false
 if (ec == 0) {
     val details = detailsLiveData.value as DetailsItem?
     if (details != null) {
         analytics.sendEventToDifferentServices(
             listOf(source, "subscribe", "success"),
             mapOf("id" to details.id, "time" to System.currentTimeMillis())
         )
     }
 }
 onPurchaseFinished()
} 
} 
}
