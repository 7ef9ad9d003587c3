/*
 * Drives the settings and debug screens from the app's real start, with the object graph the app
 * builds itself. Each test runs inside AppStart().use, so the start is closed when the block ends,
 * even when an assertion fails. Robolectric records started activities but does not launch them.
 * Each step therefore takes the intent that the current activity's shadow recorded and builds the
 * next activity from it with setup, which runs create, start and resume. The pseudo id test swaps
 * Firebase Analytics for a shadow, so the start has an id to store before settings can copy it.
 */
package com.lorvivia.lorvivia_parallax.settings

import android.content.ClipboardManager
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorvivia.lorvivia_parallax.AppStart
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.debugmenu.DebugMenu
import com.lorvivia.lorvivia_parallax.debugmenu.DebugYandexMediation
import com.lorvivia.lorvivia_parallax.documentation.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/** Settings and the debug screens as the app opens them, with the app's own graph. */
@RunWith(RobolectricTestRunner::class)
class SettingsFromStartTest {

    /**
     * Opens settings through the toolbar menu of the first screen. It then follows the terms
     * preference into the web view and the licence preference into its dialog.
     */
    @Test
    fun settingsOpensFromTheMenuWithTermsAndLicence() = AppStart().use { start ->
        start.screen()!!.requireView().findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_item_settings, 0)
        // performIdentifierAction runs the item's handler as a tap would. The settings activity is
        // then built from the intent that handler started.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(start.activity).nextStartedActivity).setup().get()
        // The preferences live in the fragment placed in the content container.
        val screen = settings.supportFragmentManager.findFragmentById(R.id.content) as PreferenceFragmentCompat
        // findPreference looks up by key string, so each key resource is resolved through the
        // activity first. The !! makes a missing key fail the test at that line.
        fun click(key: Int) = screen.findPreference<Preference>(settings.getString(key))!!.performClick()

        click(R.string.pref_terms_of_use_key)
        // The click starts WebViewActivity. Its shadow WebView's lastLoadedUrl is the URL the
        // activity loaded, and it must equal the terms link resource.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        assertEquals(settings.getString(R.string.terms_of_use_link), shadowOf(web.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl)

        click(R.string.pref_licence_key)
        // The licence opens as an AlertDialog rather than an activity. getLatestDialog returns the
        // dialog just shown, and the list is found inside it.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<RecyclerView>(R.id.recycler)!!
        // Outside a window the list has no size and binds no rows. Measuring and laying it out
        // gives it bounds tall enough for rows 0 and 1 to get the view holders that
        // findViewHolderForAdapterPosition needs.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        fun text(position: Int, id: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)!!.text.toString()
        // Row 0 is a header holding the terms of use title, and row 1 is a paragraph holding the
        // licence text. Each row type has its own TextView id.
        assertEquals(settings.getString(R.string.terms_of_use), text(0, R.id.tv_header))
        assertEquals(settings.getString(R.string.licence_text), text(1, R.id.tv_paragraph))
    }

    /** Firebase Analytics as a device with Play services answers it: an app instance id (Robolectric's answers none). */
    @Implements(FirebaseAnalytics::class)
    class ShadowFirebaseAnalytics {
        /**
         * The replacement returns an already completed task, so a listener on it gets
         * "app-instance-7" without waiting.
         */
        @Implementation
        fun getAppInstanceId(): Task<String> = Tasks.forResult("app-instance-7")
    }

    /**
     * instrumentedPackages lets Robolectric apply the shadow to the analytics classes, which sit
     * outside the app's own packages.
     */
    @Test
    @Config(shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
    fun userIdTheStartRequestedIsStoredAndCopied() = AppStart().use { start ->
        start.settle { start.activity.isUserPseudoIdReceived }
        // settle polls until the main activity reports the id as received. Only then is the stored
        // value checked.
        assertEquals("app-instance-7", start.activity.preference.userPseudoId)

        start.screen()!!.requireView().findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_item_settings, 0)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(start.activity).nextStartedActivity).setup().get()
        (settings.supportFragmentManager.findFragmentById(R.id.content) as PreferenceFragmentCompat)
            .findPreference<Preference>(settings.getString(R.string.pref_pseudo_id))!!.performClick()
        // Once the start has stored the id, tapping the pseudo id preference puts it in the first
        // item of the primary clip.
        assertEquals("app-instance-7", settings.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }

    /**
     * Opens the debug menu as its own activity and checks that its mediation item leads to a
     * screen naming the mediation of the app's Ads.
     */
    @Test
    fun debugMenuOpensTheMediationScreenOfTheAppsAds() = AppStart().use { start ->
        // No view of the app opens the debug menu: it is started by its class name.
        val menu = Robolectric.buildActivity(DebugMenu::class.java).setup().get()
        menu.findViewById<TextView>(R.id.ads_mediation)!!.performClick()
        val screen = Robolectric.buildActivity(DebugYandexMediation::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        // The expected title is formatted from the name of the Ads held by the start's main
        // activity, so it matches whichever mediation the app's graph holds.
        assertEquals(
            menu.getString(R.string.debug_ads_mediation_title, start.activity.ads.mediation.name),
            screen.findViewById<TextView>(R.id.mediation)!!.text.toString()
        )
    }
}
