/*
 * On click, retries billing setup through the fragment's view model, and does nothing when the
 * fragment has no host activity.
 */
package unnamed

import android.view.View
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment

class SubscriptionRetryClickListener(
    val fragment: SubscriptionFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.activity?.let {
            fragment.subscriptionViewModel.retryBillingInit(activity = it)
        }
    }
}
