/*
 * Stores each emitted subscription on the view model, then calls updateState, in that order, on
 * every change.
 */
package unnamed

import androidx.lifecycle.Observer
import com.lorvivia.billing.core.Subscription
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionViewModel

class SubscriptionObserver(private val viewModel: SubscriptionViewModel) : Observer<Subscription> {
    override fun onChanged(value: Subscription) {
        viewModel.currentSubscription = value
        viewModel.updateState()
    }
}
