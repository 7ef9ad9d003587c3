/*
 * Pairs a target with a kind: kind 0 returns an iterator, kind 1 sends the main activity to its
 * main screen, and any other kind switches the subscription screen to its loading view.
 */
package unnamed

import com.lorvivia.lorvivia_parallax.ads.appopen.AdAppOpenAdapter
import com.lorvivia.lorvivia_parallax.home.MainActivity
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment

// kind selects which action runs on the target
class ScreenActionLambda(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as Iterable<*>).iterator()
        1 -> {
            val activity = target as MainActivity
            // The app-open lock is cleared before navigating, so it is already off when
            // toMainScreen runs.
            AdAppOpenAdapter.setLockedOnStart(false)
            activity.toMainScreen()
            Unit
        }
        // Shows only the progress view
        else -> (target as SubscriptionFragment).let { fragment ->
            val content = fragment.requireBinding()
            content.progress.setVisible(true)
            content.contentActive.setVisible(false)
            content.contentNoActive.setVisible(false)
            content.errorView.setVisible(false)
            content.overlap.setVisible(false)
            Unit
        }
    }
}
