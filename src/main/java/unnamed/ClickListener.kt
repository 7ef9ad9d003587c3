/*
 * Dispatches button clicks by kind. Kind 0 opens the AppLovin mediation debugger from the debug
 * menu, and 1 either collapses the similar sheet or goes back from full preview. Kinds 2 and 3 log
 * a close event, then finish settings or leave the subscription screen, and every other kind
 * forwards the click to a static method on the target's class.
 */
package unnamed

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorvivia.analytics.Analytics
import com.lorvivia.lorvivia_parallax.ads.lib.AppLovinUtils
import com.lorvivia.lorvivia_parallax.debugmenu.DebugMenu
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment
import com.lorvivia.lorvivia_parallax.settings.SettingsActivity
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment

class ClickListener(val target : Any, val kind : Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when(kind) {
            0 -> {
                val menu = target as DebugMenu

                AppLovinUtils.showAppLovinMediationDebugger(menu)
            }
            1 -> {
                val fragment = target as FullPreviewFragment

                // With the similar sheet open, a click collapses it rather than leaving the
                // screen; similarClosedByButton records where this close came from, and the feed
                // is scrolled back to the top.
                if (fragment.isSimilarOpened()) {
                    fragment.similarClosedByButton = true

                    Analytics.send("similar_close", "button")

                    fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

                    fragment.similarFeedFragment()?.scrollToTop()
                } else {
                    fragment.navigationInterface.toPreviousScreen()
                }
            }
            2 -> {
                val activity = target as SettingsActivity

                Analytics.send(listOf("settings", "close"), mapOf("type" to "button"))

                activity.finish()
            }
            3 -> {
                val fragment = target as SubscriptionFragment

                Analytics.send(listOf("subscription", "close"), mapOf("type" to "button"))
                fragment.navigationInterface.toPreviousScreen()
            }
            4 -> {
                com.my.target.g8.b(target as com.my.target.g8, view)
            }
            else -> {
                com.my.target.j4.a(target as com.my.target.j4, view)
            }
        }
    }

}
