package com.lorvivia.lorvivia_parallax

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.lorvivia.data.api.ApiService
import com.lorvivia.lorvivia_parallax.ads.AdPreferences
import com.lorvivia.lorvivia_parallax.home.MainActivity
import com.lorvivia.lorvivia_parallax.home.MainPagerFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.contentserver.ContentServer

/**
 * Starts the app as Android does (MainApplication, then the launcher activity) against the content
 * server stand-in, past the welcome screen (an age already chosen), and waits for the home pager.
 * Close it at the end of the test.
 */
class AppStart : AutoCloseable {

    val server = ContentServer().also { ApiService.baseUrl = it.url }
    val app: MainApplication = ApplicationProvider.getApplicationContext()
    val controller: ActivityController<MainActivity>

    init {
        AdPreferences(app).age = 18
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        controller = Robolectric.buildActivity(MainActivity::class.java, launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup()
        settle { screen() is MainPagerFragment }
    }

    val activity: MainActivity get() = controller.get()

    /** The screen shown in the activity's Cicerone container. */
    fun screen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container_main)

    /** Runs the main looper until [done], failing after [millis]. */
    fun settle(millis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("the app did not settle")
    }

    /** The first view under [root] of type [T] that satisfies [test], depth first. */
    inline fun <reified T : View> find(root: View = activity.window.decorView, noinline test: (T) -> Boolean = { true }): T? =
        views(root).filterIsInstance<T>().firstOrNull(test)

    /** [root] and every view under it, depth first. */
    fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    override fun close() {
        controller.pause().stop().destroy()
        server.close()
    }
}
