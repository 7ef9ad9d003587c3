/*
 * Serves as a player-listener event, a task completion listener and a preference click listener.
 * first and second hold the arguments for whichever role is used, and only invoke reads kind. The
 * preference handler copies the user's pseudo ID to the clipboard, and the completion handler
 * continues the in-app review flow.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast

import androidx.preference.Preference

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.lorvivia.analytics.Analytics
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.home.MainActivity
import com.lorvivia.lorvivia_parallax.settings.SettingsActivity

class ListenerDispatcher(val kind: Int, val first: Any?, val second: Any?) : ListenerSet.Event<Any>, OnCompleteListener<Any?>, Preference.OnPreferenceClickListener, com.applovin.exoplayer2.l.p.a, com.yandex.mobile.ads.impl.wj0.a {
    /**
     * Kinds 0 to 2 forward the event time and payload to the matching AnalyticsListener method.
     * Kind 5 and every other value, including 3 and 4, go to static helpers with first, second and
     * the listener.
     */
    override fun invoke(it: Any) = when (kind) {
        0 -> (it as AnalyticsListener).onAudioAttributesChanged((first as AnalyticsListener.EventTime?), second as AudioAttributes?)
        1 -> (it as AnalyticsListener).onCues((first as AnalyticsListener.EventTime?), second as CueGroup?)
        2 -> (it as AnalyticsListener).onUpstreamDiscarded((first as AnalyticsListener.EventTime?), second as MediaLoadData?)
        5 -> com.applovin.exoplayer2.a.a.S(first as com.applovin.exoplayer2.a.b.a?, second as com.applovin.exoplayer2.g.a?, it as com.applovin.exoplayer2.a.b?)
        else -> com.yandex.mobile.ads.impl.ku.X(first as com.yandex.mobile.ads.impl.ja.a?, second as com.yandex.mobile.ads.impl.i71.a?, it as com.yandex.mobile.ads.impl.ja?)
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val activity = first as SettingsActivity
        val clipboard = second as ClipboardManager
        // The analytics event is sent before the copy, so it is recorded even if the clipboard
        // call fails.
        Analytics.send(listOf("settings", "click", "id"))
        clipboard.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.pref_pseudo_id), activity.pref.userPseudoId))
        Toast.makeText(activity.applicationContext, R.string.setting_pseudo_id_toast, Toast.LENGTH_SHORT).show()
        // Returning true marks the click as handled.
        return true
    }

    /**
     * first must be a ReviewManager and second a MainActivity. On success the review flow is
     * launched with the obtained ReviewInfo, and its completion goes to OnCompleteDispatcher kind
     * 2. On failure the activity's review-running flag is cleared.
     */
    override fun onComplete(task: Task<Any?>) { if (task.isSuccessful) (first as ReviewManager).launchReviewFlow(second as MainActivity, task.result as ReviewInfo).addOnCompleteListener(OnCompleteDispatcher(second, 2)) else (second as MainActivity).isInAppReviewRunning = false }
}
