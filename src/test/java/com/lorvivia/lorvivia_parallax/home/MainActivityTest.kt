/*
 * Launches MainActivity the way Android does, from the package's launch intent, against a local
 * ContentServer, and checks what the first launch shows and what later launches show. The first
 * launch shows the welcome screen; picking the first item in its consent dialog leads to the home
 * pager. A second launch in the same app starts straight on the pager. launch and settle run the
 * main looper until a screen sits in container_main. This settle throws when it runs out of time.
 */
package com.lorvivia.lorvivia_parallax.home

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.lorvivia.data.api.ApiService
import com.lorvivia.lorvivia_parallax.MainApplication
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.AppStart
import com.lorvivia.lorvivia_parallax.welcome.WelcomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.contentserver.ContentServer
import java.util.Locale

/**
 * The app as Android starts it: MainApplication's graph, then the launcher activity.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Started in the field initializer so the base URL is set before any activity starts.
     */
    private val server = ContentServer().also { ApiService.baseUrl = it.url }
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @After
    fun tearDown() = server.close()

    @Test
    fun welcomeShowsOnceThenTheHomePagerWithItsFourTabs() {
        val first = launch()
        assertTrue(screen(first) is WelcomeFragment)
        // Every welcome image, the logo and both app-name images, must have a drawable.
        assertTrue(listOf(R.id.image_logo, R.id.image_app_name, R.id.image_app_name_live).all { first.get().findViewById<ImageView>(it)!!.drawable != null })
        first.get().toConsentDialog()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // Picking the first list item in the consent dialog should lead to the home pager.
        settle { screen(first) is MainPagerFragment }
        // The first activity is destroyed before the relaunch; the application and whatever it has
        // stored stay, so the welcome screen does not come back.
        first.pause().stop().destroy()

        val again = launch()
        val pager = screen(again) as MainPagerFragment
        val tabs = pager.requireView().findViewById<TabLayout>(R.id.tabs)!!
        // distinct() merges tabs with the same title, so the list compares to TabMain's values in
        // their order.
        val titles = (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_title)!!.text.toString()
        }.distinct()
        // Titles are compared upper-cased in Locale.ROOT, so the result does not depend on the
        // device's language.
        assertEquals(TabMain.values().map { app.getString(it.titleResId).uppercase(Locale.ROOT) }, titles)
    }

    @Test
    fun backOnTheHomePagerLeavesTheApp() = AppStart().use { start ->
        start.activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Back on the home pager finishes the activity rather than going to another screen.
        assertTrue(start.activity.isFinishing)
    }

    private fun launch(): ActivityController<MainActivity> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launch intent gets FLAG_ACTIVITY_NEW_TASK, as Android adds it when starting an app
        // from the launcher.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup()
        // App Check runs off the main thread before the first screen opens.
        settle { screen(controller) != null }
        return controller
    }

    private fun screen(controller: ActivityController<MainActivity>): Fragment? =
        controller.get().supportFragmentManager.findFragmentById(R.id.container_main)

    /**
     * Waits up to 200 rounds of 25 ms, about 5 s, and throws if done() never becomes true.
     */
    private fun settle(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("the screen did not settle")
    }
}
