/*
 * Groups three small, unrelated one-argument functions chosen by kind: setting the remote-config
 * minimum fetch interval, stepping a SQLite statement, and testing for an empty subscription.
 */
package unnamed

import androidx.sqlite.SQLiteStatement
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.lorvivia.billing.core.EmptySubscription
import com.lorvivia.billing.core.Subscription
import com.lorvivia.core.firebase.remoteconfig.FirebaseConfigAdapter

class SettingsAndSubscriptionFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Any kind other than 0 or 1 reports whether the value is an EmptySubscription, and a null
        // value yields false.
        return when (kind) {
            // The builder is changed in place, and Unit is returned instead of the builder.
            0 -> {
                (value as FirebaseRemoteConfigSettings.Builder).setMinimumFetchIntervalInSeconds(FirebaseConfigAdapter.MINIMUM_FETCH_INTERVAL_SECONDS)
                Unit
            }
            // Returns whatever step() reports for the statement.
            1 -> {
                (value as SQLiteStatement).step()
            }
            else -> {
                (value as Subscription?) is EmptySubscription
            }
        }
    }
}
