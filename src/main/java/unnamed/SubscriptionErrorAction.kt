/*
 * Shows the subscription error state and logs it. The analytics event subscription/error carries
 * the message text for errorResId. The binding then hides the progress, both content views and the
 * overlap, shows the error view with that message, and makes the restore purchases menu item
 * visible.
 */
package unnamed

import androidx.annotation.StringRes
import com.lorvivia.analytics.Analytics
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment

class SubscriptionErrorAction(
    val fragment: SubscriptionFragment,
    @StringRes val errorResId: Int
) : Function0<Unit> {

    override fun invoke() {
        Analytics.send(
            listOf("subscription", "error"),
            mapOf("value" to fragment.resources.getString(errorResId))
        )
        with(fragment.binding) {
            setVisible(progress, false)
            setVisible(contentActive, false)
            setVisible(contentNoActive, false)
            // Uses the same resource id as the logged value, so the shown and logged text match.
            textErrorMessage.setText(errorResId)
            setVisible(errorView, true)
            setVisible(overlap, false)
            toolbar.menu.findItem(R.id.menu_item_purchases_restore).setVisible(true)
        }
    }
}
