/*
 * Dispatches several unrelated callbacks through one object: each interface method casts target to
 * the type it expects and forwards to it, so a mismatched target throws ClassCastException. Only
 * onMenuItemClick reads kind, using 2 for the full-preview toolbar and every other value for the
 * main pager toolbar. Main-pager menu items each send an analytics event before acting, and every
 * menu branch reports the click as unhandled.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.google.android.exoplayer2.util.ListenerSet
import com.safedk.android.utils.Logger
import com.lorvivia.analytics.Analytics
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.home.MainPagerFragment
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment
import com.lorvivia.lorvivia_parallax.settings.SettingsActivity

class MultiListener(val target: Any, val kind: Int) : DecoderOutputBuffer.Owner<DecoderOutputBuffer>,
    RequirementsWatcher.Listener, Toolbar.OnMenuItemClickListener, ListenerSet.Event<Player.Listener> {

    override fun invoke(listener: Player.Listener) {
        // Reads the audio attributes from the player state held in target and hands them to each
        // listener the event is run on.
        listener.onAudioAttributesChanged((target as SimpleBasePlayer.State).audioAttributes)
    }

    /**
     * Returns the buffer to the decoder held in target.
     */
    override fun releaseOutputBuffer(outputBuffer: DecoderOutputBuffer) {
        (target as BufferDecoder).releaseOutputBuffer(outputBuffer as BufferDecoder.OutputBuffer)
    }

    /**
     * Relays requirement-state changes unchanged to the download manager held in target.
     */
    override fun onRequirementsStateChanged(requirementsWatcher: RequirementsWatcher, requirementsState: Int) {
        (target as DownloadManager).onRequirementsStateChanged(requirementsWatcher, requirementsState)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (kind) {
            2 -> {
                val f = target as FullPreviewFragment
                // Here a null item throws at the !!, whereas the other branch tolerates null and
                // falls through; ids other than the favourite toggle do nothing.
                when (item!!.itemId) {
                    R.id.menu_item_favorite_toggle -> {
                        f.viewModel.onFavoritesClick(f.image.id.toInt())
                    }
                }
                return false
            }
            else -> {
                val f = target as MainPagerFragment
                when(item?.itemId) {
                    R.id.menu_item_settings -> {
                        Analytics.send(listOf("main",
                            "click","settings"))
                        safedkStartActivity(f, Intent(f.requireContext(), SettingsActivity::class.java))
                        return false
                    }
                    R.id.menu_item_support -> {
                        Analytics.send(listOf("main",
                            "click","support"))
                        // The mail body is the support_mail_text template filled with the user
                        // pseudo id from prefs.
                        val text = f.getString(R.string.support_mail_text, f.prefs.userPseudoId)
                        val emailIntent = Intent(Intent.ACTION_SENDTO)
                        // A mailto: URI with ACTION_SENDTO limits handlers to email apps; the
                        // address goes in EXTRA_EMAIL as an array.
                        emailIntent.data = Uri.parse("mailto:")
                        emailIntent.putExtra(Intent.EXTRA_EMAIL,
                            arrayOf(f.getString(R.string.support_email)))
                        emailIntent.putExtra(Intent.EXTRA_TEXT, text)
                        // The chooser is shown only when some activity resolves the intent, so
                        // with no mail app the click does nothing.
                        if (emailIntent.resolveActivity(f.requireContext().packageManager) != null) {
                            safedkStartActivity(f, Intent.createChooser(emailIntent, "Send mail..."))
                        }
                        return false
                    }
                    R.id.menu_item_subscription -> {
                        Analytics.send(listOf("main",
                            "click","subscribe"))
                        f.navigationInterface.toSubscriptionScreen()
                        return false
                    }
                    R.id.menu_item_history -> {
                        Analytics.send(listOf("main",
                            "click","history"))
                        f.navigationInterface.toHistoryScreen(1)
                        return false
                    }
                }

                // Unknown ids also report false, leaving the event unhandled.
                return false
            }
        }
    }

    companion object {
        /** Logs the call for SafeDK, then starts [intent] from [fragment] if it is not null. */
        @JvmStatic
        fun safedkStartActivity(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
