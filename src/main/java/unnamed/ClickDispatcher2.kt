/*
 * Routes clicks from several screens through one listener, where the kind fixed at construction
 * selects how the target is cast and what runs. A kind that does not match the target's type
 * throws ClassCastException. Kind 0 opens a debug activity, 1 expands a bottom sheet, 2 and 3 act
 * on subscriptions, and the rest delegate with the view.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import com.applovin.impl.adview.activity.b.a_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.my.target.g8
import com.safedk.android.utils.Logger
import com.lorvivia.analytics.Analytics
import com.lorvivia.lorvivia_parallax.debugmenu.DebugMenu
import com.lorvivia.lorvivia_parallax.debugmenu.DebugYandexMediation
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment
import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment

class ClickDispatcher2(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val menu = target as DebugMenu
                startActivitySafely(menu, Intent(menu, DebugYandexMediation::class.java))
            }
            1 -> {
                val inst = target as FullPreviewFragment
                // The analytics event records "button" as the way the similar sheet was opened.
                inst.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                inst.similarOpened = true
                Analytics.send(
                    listOf("similar", "open"),
                    mapOf(
                        "id" to inst.image.id.toString(),
                        "image_type" to inst.wallpaperType,
                        "value" to "button"
                    )
                )
            }
            2 -> (target as SubscriptionFragment).subscriptionViewModel.closeOverlap()
            3 -> {
                val inst = target as VideoWallpaperFragment
                Analytics.send(listOf("wallpaper", "click_to_subscriptions"))
                inst.navigationInterface.toSubscriptionScreen()
            }
            // Kinds 4 and above pass the clicked view, which may be null, to static handlers on
            // the target's own type.
            4 -> a_2.k(target as a_2, view)
            else -> g8.c(target as g8, view)
        }
    }

    companion object {
        /**
         * Logs the call, then skips a null intent; any exception thrown by startActivity reaches
         * the caller.
         */
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
