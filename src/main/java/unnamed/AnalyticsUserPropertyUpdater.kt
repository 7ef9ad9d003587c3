/*
 * Reads the activity's billing state and records two analytics user properties from it, app_usage
 * and gpa_number. update suspends while the subscription is fetched, so it has to be called from a
 * coroutine.
 */
package unnamed

import com.lorvivia.analytics.Analytics
import com.lorvivia.billing.core.EmptySubscription
import com.lorvivia.lorvivia_parallax.home.MainActivity

class AnalyticsUserPropertyUpdater(private val activity: MainActivity) {

    suspend fun update() {
        val subscription = activity.billing.getSubscription()

        val appUsage = when {
            // invalidProduct is checked first, so a non-null one gives on_hold even when the
            // subscription is an EmptySubscription.
            activity.billing.invalidProduct != null -> "on_hold"
            subscription is EmptySubscription -> "free"
            else -> "premium"
        }

        Analytics.setUserProperty("app_usage", appUsage)
        // The GPA number is fetched from billing only for a non-empty subscription; otherwise the
        // property is set to an empty value.
        Analytics.setUserProperty(
            "gpa_number",
            if (subscription is EmptySubscription) "" else activity.billing.getGpaNumber()
        )
    }
}
