/*
 * Runs the settings screen as a preference list whose items copy support ids, open the policy and
 * terms pages, show the licence and reopen the ad consent form. onCreate inflates the layout and
 * adds SettingsFragment only on a fresh start. The fragment reaches the injected Preference and
 * the private openLink and showLicenceDialog through its host activity, and wires each preference
 * key to an action with onClick. The toolbar button and the system back both go through close,
 * which logs how the screen was left before finishing.
 */
package com.lorvivia.lorvivia_parallax.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.os.Vibrator
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.installations.FirebaseInstallations
import com.lorvivia.analytics.Analytics
import com.lorvivia.data.repository.Repository
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.databinding.ActivitySettingsBinding
import com.lorvivia.lorvivia_parallax.databinding.DialogLicenceBinding
import com.lorvivia.lorvivia_parallax.documentation.WebViewActivity
import com.lorvivia.lorvivia_parallax.internal.adapter.LicenceAdapter
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.Heading2Element
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.ParagraphElement
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.model.StyledText
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import unnamed.ConsentDismissListener
import unnamed.CopyInstallationIdListener

/**
 * The settings screen: ids to copy for support, the privacy policy and terms in the web view, the
 * licence and the ad consent form.
 */
class SettingsActivity : DaggerAppCompatActivity() {

    /**
     * Read by SettingsFragment for the pseudo id it copies to the clipboard.
     */
    @Inject
    lateinit var pref: Preference

    @Inject
    lateinit var repository: Repository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarButtonBack.setOnClickListener { close("button") }
        // Registered with this activity as owner, so it is removed when the activity is destroyed;
        // it replaces the default back handling, so the screen finishes only through close.
        onBackPressedDispatcher.addCallback(this) { close("system") }
        // On recreation the fragment manager restores the SettingsFragment already added;
        // replacing it again would create a second instance and drop the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.content, SettingsFragment()).commit()
        }
    }

    private fun close(type: String) {
        // type is "button" or "system", telling which control closed the screen.
        Analytics.send(listOf("settings", "close"), mapOf("type" to type))
        finish()
    }

    /**
     * url and title are string resource ids; analyticsName is both the last part of the click
     * event and the name handed on to WebViewActivity.
     */
    private fun openLink(url: Int, title: Int, analyticsName: String) {
        Analytics.send(listOf("settings", "click", analyticsName))
        startActivity(WebViewActivity.openWebViewActivity(this, getString(url), getString(title), analyticsName))
    }

    /** The licence: its text, with the words that name the terms and the privacy policy linked to them. */
    private fun showLicenceDialog() {
        Analytics.send(listOf("settings", "click", "licence"))
        val binding = DialogLicenceBinding.inflate(layoutInflater)
        binding.dialogText.setText(R.string.settings_licence)
        // Each pair is a phrase as it appears in the licence text and the link string it should
        // point at.
        val links = listOf(
            getString(R.string.licence_terms_of_use_in_text) to getString(R.string.terms_of_use_link),
            getString(R.string.licence_privacy_policy_in_text) to getString(R.string.privacy_policy_link)
        )
        val adapter = LicenceAdapter()
        adapter.addElements(listOf(
            Heading2Element(getString(R.string.terms_of_use)),
            ParagraphElement(StyledText(SpannableString(getString(R.string.licence_text)), links))
        ))
        // The non-null assertion throws if the dialog layout has no R.id.recycler.
        with(binding.root.findViewById<RecyclerView>(R.id.recycler)!!) {
            layoutManager = LinearLayoutManager(this@SettingsActivity)
            this.adapter = adapter
        }
        // A null listener on the positive button makes it simply dismiss the dialog.
        AlertDialog.Builder(this).setView(binding.root).setPositiveButton(R.string.dialog_close, null).show()
    }

    class SettingsFragment : PreferenceFragmentCompat() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.prefs, rootKey)
            // The cast throws outside SettingsActivity; the fragment depends on it for pref,
            // openLink and showLicenceDialog.
            val activity = requireActivity() as SettingsActivity
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            onClick(R.string.pref_pseudo_id) {
                Analytics.send(listOf("settings", "click", "id"))
                // The clip label is the preference's own title string.
                clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.pref_pseudo_id), activity.pref.userPseudoId))
                Toast.makeText(activity.applicationContext, R.string.setting_pseudo_id_toast, Toast.LENGTH_SHORT).show()
            }
            onClick(R.string.installation_id) {
                val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // getToken(false) may answer with a cached token instead of forcing a refresh; the
                // request completes asynchronously, and the listener gets the vibrator, activity
                // and clipboard to act on the result.
                FirebaseInstallations.getInstance().getToken(false)
                    .addOnCompleteListener(CopyInstallationIdListener(vibrator, activity, clipboard))
            }
            onClick(R.string.pref_privacy_policy_key) {
                activity.openLink(R.string.privacy_policy_link, R.string.licence_privacy_policy, "privacy_policy")
            }
            onClick(R.string.pref_terms_of_use_key) {
                activity.openLink(R.string.terms_of_use_link, R.string.terms_of_use, "terms_of_use")
            }
            onClick(R.string.pref_licence_key) { activity.showLicenceDialog() }
            onClick(R.string.pref_advertisement) {
                // Shows the consent library's privacy options form so the user can change the ad
                // consent given earlier.
                UserMessagingPlatform.showPrivacyOptionsForm(activity, ConsentDismissListener(activity))
            }
        }

        /**
         * key is a string resource id holding the preference key; findPreference with the
         * assertion throws if prefs has no such key. Returning true marks the click handled, so no
         * default handling such as an intent declared in XML runs after action.
         */
        private fun onClick(key: Int, action: () -> Unit) {
            findPreference<androidx.preference.Preference>(getString(key))!!.setOnPreferenceClickListener {
                action()
                true
            }
        }
    }
}
