/*
 * Exposes one of three one-argument actions as a Function1, choosing the action by kind and always
 * returning Unit.
 */
package unnamed

import androidx.room.RoomDatabase

import com.lorvivia.billing.core.DetailsItem
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.internal.ktx.isAddedCheckedLaunch
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment

import kotlin.jvm.functions.Function1

class DispatchFunction1(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as FullPreviewFragment
                // p1 must be a non-null string resource id, since the !! below throws on null;
                // only the add-to-favorites failure id gets an error code.
                val integer = p1 as Int?
                fragment.showTopMessage(
                    integer!!,
                    errorCode = if (integer == R.string.action_failed_add_to_favorites) "add_to_favorite_error" else null
                )
            }
            1 -> {
                (target as RoomDatabase).a()
            }
            else -> {
                // Every kind other than 0 and 1 lands here, so target must be a
                // SubscriptionFragment.
                val fragment = target as SubscriptionFragment
                val detailsItem = p1 as DetailsItem
                fragment.isAddedCheckedLaunch(
                    fragment.coroutineContext,
                    SubscriptionItemAction(fragment, detailsItem)
                )
            }
        }
        return Unit
    }
}
