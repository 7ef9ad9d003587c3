/*
 * Checks the settings and debug screens without the app's start. The test Application injects each
 * screen's fields itself, and every activity is built alone with the app theme set before setup.
 * One test copies a stored pseudo id and follows the privacy link into the web view; the other
 * follows the debug menu to the mediation screen.
 */
package com.lorvivia.lorvivia_parallax.settings

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.webkit.WebView
import android.widget.TextView
import androidx.preference.PreferenceFragmentCompat
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.ads.Ads
import com.lorvivia.lorvivia_parallax.debugmenu.DebugMenu
import com.lorvivia.lorvivia_parallax.debugmenu.DebugYandexMediation
import com.lorvivia.lorvivia_parallax.documentation.WebViewActivity
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SettingsTest.App::class)
class SettingsTest {

    /** Injects the screens' fields as the app's graph does. */
    class App : Application(), HasAndroidInjector {
        /**
         * AndroidInjector has a single method, so this lambda is the injector. It sets a field
         * according to the instance's type and leaves any other instance untouched.
         */
        override fun androidInjector() = AndroidInjector<Any> {
            when (it) {
                is SettingsActivity -> it.pref = Preference(this)
                is DebugMenu -> it.ads = Ads(this, 0)
                is DebugYandexMediation -> it.ads = Ads(this, 0)
            }
        }
    }

    @Test
    fun userIdIsCopiedAndPrivacyLinkOpensInTheWebView() {
        // The theme is set on the built activity before setup, so it is already in place when
        // onCreate inflates the layout.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // The id is written after setup, through another Preference on the same context. The copy
        // below still finds it, so the value is read at click time.
        Preference(settings).userPseudoId = "user-1"
        val screen = settings.supportFragmentManager.findFragmentById(R.id.content) as PreferenceFragmentCompat

        // The class name is fully qualified because Preference here names the app's own preference
        // class.
        screen.findPreference<androidx.preference.Preference>(settings.getString(R.string.pref_pseudo_id))!!.performClick()
        val clipboard = settings.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("user-1", clipboard.primaryClip!!.getItemAt(0).text)

        screen.findPreference<androidx.preference.Preference>(settings.getString(R.string.pref_privacy_policy_key))!!.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        // The click only records an intent. Its component shows that it targets WebViewActivity
        // before the activity is built from it.
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        assertEquals(settings.getString(R.string.privacy_policy_link), shadowOf(web.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl)
    }

    @Test
    fun debugMenuOpensTheMediationScreen() {
        val menu = Robolectric.buildActivity(DebugMenu::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        menu.findViewById<TextView>(R.id.ads_mediation)!!.performClick()

        val intent = shadowOf(menu).nextStartedActivity
        val screen = Robolectric.buildActivity(DebugYandexMediation::class.java, intent)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // This text follows from the Ads that App injects into DebugYandexMediation. A different
        // Ads there changes the expected name.
        assertEquals("Mediation: GOOGLE", screen.findViewById<TextView>(R.id.mediation)!!.text.toString())
    }
}
