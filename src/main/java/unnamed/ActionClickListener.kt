/*
 * Routes a view click to one of several owners, chosen by typeId when the listener is built. Case
 * 0 and cases 3 and up hand the owner and the clicked view to a static method on the owner's
 * class. Case 1 builds and shows a popup menu for an overflow wrapper, and case 2 toggles a
 * wallpaper fragment's fullscreen mode and logs it.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.lorvivia.analytics.Analytics
import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity

/**
 * The owner must be the type that typeId's branch casts to, or onClick throws ClassCastException;
 * any typeId other than 0 to 4 takes the last branch.
 */
class ActionClickListener(private val owner: Any, private val typeId: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (typeId) {
            0 -> IntegrationInspectorActivity.d(owner as IntegrationInspectorActivity, v)
            1 -> {
                with(owner as OverflowMenuWrapper) {
                    // v must be non-null here; the clicked view is both the context source and the
                    // popup's anchor.
                    val popupMenu = PopupMenu(v!!.context, v, g)
                    i?.onMenuCreated(popupMenu)
                    popupMenu.show()
                    i?.onPopupShown()
                    // The menu is stored only after it is shown, so any earlier reference in q
                    // still points to the previous popup during the callbacks.
                    q = popupMenu
                }
            }
            2 -> {
                with(owner as VideoWallpaperFragment) {
                    // Toggling comes first so the logged "type" is the new mode: if fullscreen was
                    // false, it becomes true and "fullscreen" is sent.
                    fullscreenManager.toggle()
                    Analytics.send(
                        listOf("wallpaper", "change", "view_mode"),
                        mapOf(
                            "id" to wallpaper.id.toString(),
                            "image_type" to wallpaperType,
                            "type" to if (fullscreenManager.fullscreen) "fullscreen" else "standard"
                        )
                    )
                }
            }
            3 -> {
                com.yandex.mobile.ads.impl.m0.c(owner as com.yandex.mobile.ads.impl.m0, v)
            }
            4 -> {
                com.my.target.o8.a(owner as com.my.target.o8, v)
            }
            else -> {
                com.my.target.x6.a(owner as com.my.target.x6, v)
            }
        }
    }
}
