/*
 * Sends a click to one of several handlers chosen by opcode, casting the stored target to the type
 * that handler needs, so one listener class serves many views. Two branches act on app screens
 * directly; the others pass the clicked view to a static handler.
 */
package unnamed

import android.view.View
import com.applovin.impl.a.a.a_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorvivia.analytics.Analytics
import com.lorvivia.lorvivia_parallax.ads.lib.YandexUtils
import com.lorvivia.lorvivia_parallax.debugmenu.DebugMenu
import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment

class ClickDispatcher(
    @JvmField val target: Any?,
    @JvmField val opcode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Opcodes 0 and 1 ignore the clicked view. Any opcode above 4 or below 0 takes the last
        // branch.
        when (opcode) {
            0 -> (target as DebugMenu).run {
                YandexUtils.showDebugPanel(applicationContext)
            }
            1 -> (target as VideoWallpaperFragment).run {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                resetWallpaper = true

                // The event sends the path similar/open, the wallpaper id as text, the image type
                // and the value "button".
                Analytics.send(
                    listOf("similar", "open"),
                    mapOf(
                        "id" to wallpaper.id.toString(),
                        "image_type" to wallpaperType,
                        "value" to "button"
                    )
                )
            }
            2 -> a_2.g(target as a_2, view)
            3 -> com.applovin.impl.mediation.debugger.ui.testmode.a_2.a(
                target as com.applovin.impl.mediation.debugger.ui.testmode.a_2,
                view
            )
            4 -> com.applovin.impl.a.a.b.a.c.a(target as com.applovin.impl.a.a.b.a.c, view)
            else -> com.my.target.d.a(target as com.my.target.d, view)
        }
    }
}
