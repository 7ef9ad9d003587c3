/*
 * Serves two observers of the subscription fragment, chosen by type. Type 0 stores the received
 * DetailsItem in the view model. Any other type expects a Boolean and shows the pending-purchases
 * message only when it is true.
 */
package unnamed

import com.lorvivia.billing.core.DetailsItem
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment

class SubscriptionCallback(
    private val fragment: SubscriptionFragment,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        when (type) {
            // The cast is non-null, so a null item throws here instead of clearing the current
            // value.
            0 -> fragment.subscriptionViewModel.currentDetailsItem.value =
                item as DetailsItem
            else -> if (item as Boolean) {
                fragment.showTopMessage(R.string.purchases_pending)
            }
        }
    }
}
