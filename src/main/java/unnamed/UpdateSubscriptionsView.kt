/*
 * Applies a loaded subscription list to the fragment. It logs a load event the first time items
 * arrive, hides the progress, error and active views, and shows the no-active panel only when
 * there are items. It then hands the list to the adapter.
 */
package unnamed

import com.lorvivia.analytics.Analytics
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionsAdapter

class UpdateSubscriptionsView(
    private val fragment: SubscriptionFragment,
    private val items: List<SubscriptionsAdapter.SubscriptionItemType>
) : Function0<Unit> {
    override operator fun invoke() {
        // The event fires only while the adapter is still empty and the new list is not, so later
        // refreshes do not resend it.
        if (fragment.subscriptionsAdapter.itemCount == 0 && items.isNotEmpty()) Analytics.send(
            listOf("subscription", "loaded"),
            mapOf("time" to System.currentTimeMillis())
        )

        fragment.binding().apply {
            progress.setVisible(false)
            contentActive.setVisible(false)
            contentNoActive.setVisible(items.isNotEmpty())
            errorView.setVisible(false)
            overlap.setVisible(false)
            // The restore-purchases menu item is re-enabled on every update, even for an empty
            // list.
            toolbar.menu.findItem(R.id.menu_item_purchases_restore).isVisible = true
        }

        // This must stay after the itemCount check, since updating first would make the count
        // non-zero.
        fragment.subscriptionsAdapter.update(items)
    }
}
