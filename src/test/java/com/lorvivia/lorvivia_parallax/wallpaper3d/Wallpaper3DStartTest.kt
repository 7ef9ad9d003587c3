package com.lorvivia.lorvivia_parallax.wallpaper3d

import android.app.WallpaperInfo
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorvivia.domain.AssetQualityLevel
import com.lorvivia.lorvivia_parallax.AppStart
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.history.HistoryPagerFragment
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment
import com.lorvivia.lorvivia_parallax.wallpaper3d.feed.Wallpaper3DFeedAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSurfaceView
import java.lang.reflect.Proxy
import java.time.Duration

/** The 3D job from the app's start: the 3D tab, its preview, the quality sheet, favorite, set and history. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Wallpaper3DStartTest.SystemSurfaceView::class, Wallpaper3DStartTest.NoLiveWallpaper::class])
class Wallpaper3DStartTest {

    /** The compositor's part, which Robolectric leaves out: an attached SurfaceView gets a surface. */
    @Implements(SurfaceView::class)
    class SystemSurfaceView : ShadowSurfaceView() {
        private val surface = Surface(SurfaceTexture(0))
        private val holder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SurfaceHolder::class.java)) { _, method, args ->
            when (method.name) {
                "getSurface" -> surface
                "getSurfaceFrame" -> Rect(0, 0, realView.width, realView.height)
                else -> method.invoke(fakeSurfaceHolder, *(args ?: emptyArray()))
            }
        } as SurfaceHolder

        @Implementation
        override fun getHolder() = holder

        @Implementation
        override fun onAttachedToWindow() {
            realView.post { fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceCreated(holder) } }
        }
    }

    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    /** No live wallpaper is set (Robolectric's own shadow needs a newer SDK than the tests run on). */
    @Implements(WallpaperManager::class)
    class NoLiveWallpaper {
        @Implementation
        fun getWallpaperInfo(): WallpaperInfo? = null
    }

    /** Runs the main looper a display frame at a time until [done]: a shown model draws on every frame. */
    private fun frames(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("the app did not settle")
    }

    // The list of 3D models under root, with the paginator's row after the feed's adapter.
    private fun AppStart.feed(root: View = activity.window.decorView) =
        find<RecyclerView>(root) { (it.adapter as? ConcatAdapter)?.adapters?.first() is Wallpaper3DFeedAdapter }

    /** Starts the app, shows the 3D tab and opens its model at [position] in the 3D preview. */
    private fun open(position: Int, test: (AppStart, Wallpaper3DFragment) -> Unit) {
        // The device runs live wallpapers; the 3D feed loads only then.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER, true)
        AppStart().use { start ->
            // Frames come only as the clock moves, a frame per step of frames().
            ShadowChoreographer.setPaused(true)
            val tabs = start.find<TabLayout>()!!
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
                .first { it.customView!!.findViewById<TextView>(R.id.tab_title)!!.text == "3D" }.view.performClick()
            frames { (start.feed()?.childCount ?: 0) > 0 }
            val list = start.feed()!!
            assertEquals(3, (list.adapter as ConcatAdapter).adapters.first().itemCount)
            list.scrollToPosition(position)
            frames { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.image_preview_wrapper)!!.performClick()
            frames { start.screen() is Wallpaper3DFragment }
            test(start, start.screen() as Wallpaper3DFragment)
        }
    }

    @Test
    fun aPremiumModelAsksAnUnpaidUserToSubscribeInsteadOfSettingIt() = open(2) { start, preview ->
        preview.requireView().findViewById<View>(R.id.install)!!.performClick()
        frames { start.screen() is SubscriptionFragment }
        assertNull(preview.prefs.filamentWallpaperData)
    }

    @Test
    fun the3DTabOpensAModelWhoseQualityFavoriteSetAndHistoryAreKept() = open(0) { start, preview ->
        val root = preview.requireView()

        // The quality sheet keeps the chosen level.
        root.findViewById<View>(R.id.settings)!!.performClick()
        frames { preview.childFragmentManager.findFragmentByTag(SettingsBottomSheet.TAG)?.view != null }
        val sheet = preview.childFragmentManager.findFragmentByTag(SettingsBottomSheet.TAG) as SettingsBottomSheet
        frames { sheet.requireView().findViewById<View>(R.id.low)!!.width > 0 }
        tap(sheet.requireView().findViewById<View>(R.id.low)!!)
        sheet.dismiss()
        root.findViewById<View>(R.id.settings)!!.performClick()
        frames { (preview.childFragmentManager.findFragmentByTag(SettingsBottomSheet.TAG) as? SettingsBottomSheet)?.let { it != sheet && it.view != null } == true }
        val again = preview.childFragmentManager.findFragmentByTag(SettingsBottomSheet.TAG)!!.requireView()
        assertEquals(R.id.low, again.findViewById<RadioGroup>(R.id.quality)!!.checkedRadioButtonId)

        // The favorite is stored.
        start.find<ActionMenuItemView>(root) { it.itemData.itemId == R.id.menu_item_favorite_toggle }!!.performClick()
        frames { runBlocking { preview.repository.isFavorite(1, "3d") } }

        // Set: the model's data is stored and the chooser gets the 3D service.
        root.findViewById<View>(R.id.install)!!.performClick()
        frames { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        frames { shadowOf(start.app).peekNextStartedActivity() != null }
        val chooser = shadowOf(start.app).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(
            ComponentName(start.app, Wallpaper3DLiveWallpaper::class.java),
            chooser.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)
        )
        val stored = preview.prefs.filamentWallpaperData!!
        assertEquals(1, stored.id)
        assertEquals(AssetQualityLevel.LOW, stored.dynamicResolutionQuality)
        assertTrue(preview.requireContext().getExternalFilesDir(null)!!.resolve("LorviVia/3D/models/cube/scene.glb").exists())

        // The history, opened as the home screen's menu item opens it (toHistoryScreen(1)), lists the set model on its 3D page.
        frames { runBlocking { preview.repository.getAll3DTasksImageIds() } == listOf(1L) }
        start.activity.toHistoryScreen(1)
        frames { start.screen() is HistoryPagerFragment }
        val history = start.screen()!!.requireView()
        start.find<TabLayout>(history)!!.getTabAt(2)!!.view.performClick()
        frames { (start.feed(history)?.childCount ?: 0) > 0 }
        assertEquals(1, (start.feed(history)!!.adapter as ConcatAdapter).adapters.first().itemCount)
    }
}
