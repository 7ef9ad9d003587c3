/*
 * Runs one of five actions chosen by the id fixed at construction, casting target and input to the
 * types that branch expects, so a mismatched pair throws ClassCastException. Id 0 forwards an
 * error to an engine's optional error handler. Id 1 applies a throwable-transforming function and
 * keeps its result only if the messages line up. Id 2 passes a boolean state to a preview
 * fragment, and id 3 builds a Room open helper from a configuration. Any other id renders a
 * subscription view state on a fragment. Ids 1 and 3 return their computed value; the others
 * return Unit.
 */
package unnamed

import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import com.lorvivia.lorvivia_parallax.internal.ktx.isAddedCheckedLaunch
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment
import com.lorvivia.lorvivia_parallax.parallax.lib.engine.Engine
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionViewState

// Shared callback: [id] selects which action runs against [target].
class ActionDispatcher2(@JvmField val target: Any?, @JvmField val id: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (id) {
            0 -> {
                val engine = target as Engine
                val error = input as Throwable
                // onError is nullable, so when no handler is set the error is simply dropped and
                // Unit is still returned.
                engine.onError?.invoke(error)
                Unit
            }
            1 -> {
                val block = target as (Throwable) -> Throwable
                val error = input as Throwable
                // Any exception thrown by block is caught here and becomes null. A copy is kept
                // only if its message equals the original message or the original's toString():
                // for IllegalStateException("x"), a copy with message "x" or
                // "java.lang.IllegalStateException: x" is returned, while one with "y" gives null.
                runCatching {
                    val copy = block(error)
                    // Only keep a copy that still carries the original message
                    if (error.message != copy.message && copy.message != error.toString()) null else copy
                }.getOrNull()
            }
            2 -> {
                val fragment = target as FullPreviewFragment
                fragment.onStateChanged(input as Boolean)
                Unit
            }
            3 -> {
                val database = target as RoomDatabase
                database.createOpenHelper(input as DatabaseConfiguration)
            }
            else -> {
                val fragment = target as SubscriptionFragment
                // The state is cast as nullable, so null, like any state not listed, falls to the
                // empty else and nothing runs.
                when (val state = input as SubscriptionViewState?) {
                    is SubscriptionViewState.Loading ->
                        fragment.isAddedCheckedLaunch(fragment.coroutineContext) { fragment.showLoading() }
                    is SubscriptionViewState.Error -> {
                        val messageRes = state.messageRes
                        fragment.isAddedCheckedLaunch(fragment.coroutineContext) { fragment.showError(messageRes) }
                    }
                    is SubscriptionViewState.ContentEmptySubscription -> {
                        val detailsList = state.detailsList
                        fragment.isAddedCheckedLaunch(fragment.coroutineContext) { fragment.showContent(detailsList) }
                    }
                    is SubscriptionViewState.ContentActiveSubscription -> {
                        val subscription = state.subscription
                        fragment.isAddedCheckedLaunch(fragment.coroutineContext) {
                            fragment.showActiveSubscription(subscription)
                        }
                    }
                    is SubscriptionViewState.ContentInvalidSubscription ->
                        fragment.isAddedCheckedLaunch(fragment.coroutineContext) { fragment.showInvalidSubscription() }
                    is SubscriptionViewState.Progress ->
                        fragment.isAddedCheckedLaunch(fragment.coroutineContext) { fragment.showProgress() }
                    is SubscriptionViewState.ProgressError -> {
                        val messageRes = state.messageRes
                        fragment.isAddedCheckedLaunch(fragment.coroutineContext) {
                            fragment.showProgressError(messageRes)
                        }
                    }
                    else -> {}
                }
                Unit
            }
        }
    }
}
