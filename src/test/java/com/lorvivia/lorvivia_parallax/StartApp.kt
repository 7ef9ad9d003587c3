package com.lorvivia.lorvivia_parallax

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.lorvivia.data.api.ApiService
import com.lorvivia.lorvivia_parallax.home.MainActivity
import com.lorvivia.lorvivia_parallax.home.MainPagerFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.contentserver.ContentServer
import java.io.File

/**
 * The start command (not one of the tests: run it with -Dtest=StartApp). Starts the app as Android
 * does (MainApplication, then the manifest's launcher activity) against the content server
 * stand-in on a free localhost port, passes the first start's welcome screen and its consent dialog, lets the main looper
 * settle and saves the window to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {

    @Test
    fun start() = ContentServer().use { server ->
        ApiService.baseUrl = server.url
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        settle(20_000) { screen(activity) != null }
        if (screen(activity) !is MainPagerFragment) {
            // First start: the welcome screen's consent dialog, with the first age group picked.
            activity.toConsentDialog()
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        }
        settle(20_000) { (screen(activity)?.view as? ViewGroup)?.let(::hasListItems) == true }
        settle(2_000) { false }

        val window = activity.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started against ${server.url}; window saved to ${png.absolutePath}")
    }

    private fun screen(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.container_main)

    /** Whether a feed list (not the pager's own list of pages) shows items. */
    private fun hasListItems(view: View): Boolean = when {
        view is RecyclerView && view.parent !is ViewPager2 && view.childCount > 0 -> true
        view is ViewGroup -> (0 until view.childCount).any { hasListItems(view.getChildAt(it)) }
        else -> false
    }

    /** Runs the main looper until [done] or [millis] have passed. */
    private fun settle(millis: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }
}
