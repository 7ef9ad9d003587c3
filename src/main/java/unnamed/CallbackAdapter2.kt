/*
 * Gathers many unrelated callback interfaces into one class that holds a single target object.
 * Each callback method casts that target to the type it needs, so an instance only works for the
 * callbacks that match the object it was built with. Any other call throws ClassCastException. The
 * player callbacks forward listener events, and the single-argument invoke uses type to choose
 * which event. The other methods react to an activity result, clear event-store tables, open the
 * privacy page, or pass calls straight to helpers on the target.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.preference.Preference
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.a_2
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.my.target.j7
import com.my.tracker.obfuscated.u
import com.safedk.android.utils.Logger
import com.lorvivia.analytics.Analytics
import com.lorvivia.lorvivia_parallax.MainApplication
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.documentation.WebViewActivity
import com.lorvivia.lorvivia_parallax.internal.util.NotifyManager
import com.lorvivia.lorvivia_parallax.settings.SettingsActivity
import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment
import com.yandex.mobile.ads.impl.ks
import com.yandex.mobile.ads.impl.q12
import com.yandex.mobile.ads.impl.r12
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared callback implementation for [target]; [type] selects the player event sent by the single-argument [invoke].
 */
public class CallbackAdapter2(
  @JvmField public val target: Any?,
  @JvmField public val type: Int
) : ListenerSet.IterationFinishedEvent<Any?>, ListenerSet.Event<Any?>, SQLiteEventStore.a_2,
    Preference.OnPreferenceClickListener, ActivityResultCallback<ActivityResult?>, com.my.target.o2.b, r12,
    com.my.tracker.obfuscated.p.c {
  /**
   * Runs after a listener-set iteration: the target must be the player object, and its e field is
   * passed along with the gathered flags wrapped in Player.Events.
   */
  public override fun invoke(listener: Any?, flags: FlagSet) {
    val player = target as a_2
    (listener as Player.Listener).onEvents(player.e, Player.Events(flags))
  }

  /**
   * Type 1 treats target as DeviceInfo, and every other value, 0 included, treats it as Tracks.
   */
  public override fun invoke(listener: Any?): Unit = when(type) {
    1-> (listener as Player.Listener).onDeviceInfoChanged(target as DeviceInfo)
    else-> (listener as Player.Listener).onTracksChanged(target as Tracks)
  }

  /**
   * These three overloads pass the call to a helper on the target's type and add no logic of their
   * own.
   */
  public override fun a(list: List<*>?): Unit {
    return (target as u).b(list)
  }

  public override fun a(value: Boolean): Unit {
    return j7.a(target as j7, value)
  }

  public override fun a(): q12 {
    return ks.E(target as ks)
  }

  /**
   * A null or cancelled result only sets the application flag. RESULT_OK also counts a review
   * trigger, starts the set job, marks the preview as the wallpaper and shows a notification.
   */
  public override fun onActivityResult(result: ActivityResult?): Unit {
    val fragment = target as VideoWallpaperFragment
    val application = fragment.context?.applicationContext as? MainApplication
    // This is set before the result check, so it applies whatever the outcome, and it is skipped
    // when the context is missing or is not a MainApplication.
    application?.foregroundFakeStateShouldFinish = true
    if (result != null && result.resultCode == Activity.RESULT_OK) {
      fragment.viewModel.increaseReviewDialogTriggersCount()
      // The launch call returns right away, so the next two steps run without waiting for
      // VideoWallpaperSetJob to finish.
      fragment.launch(block = (VideoWallpaperSetJob(fragment, null) as (suspend CoroutineScope.() -> Unit)))
      fragment.viewModel.setPreviewVideoWallpaperAsVideoWallpaper()
      NotifyManager.showSetNotificationVideo(fragment.requireContext())
    }
  }

  public override fun apply(db: Any?): Any? {
    val store = target as SQLiteEventStore
    val database = db as SQLiteDatabase
    val PROTO_ENCODING = SQLiteEventStore.g
    store.javaClass
    database.compileStatement("DELETE FROM log_event_dropped").execute()
    // The UPDATE has no WHERE clause, so every row of global_log_event_state gets the time of the
    // store's c field.
    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.c.time).execute()
    return null
  }

  /**
   * Sends the analytics event before opening the page, and returns true so the click counts as
   * handled.
   */
  public override fun onPreferenceClick(preference: Preference): Boolean {
    val activity = target as SettingsActivity
    Analytics.send(listOf("settings", "click", "privacy"))
    val intent = WebViewActivity.openWebViewActivity(activity, activity.getString(R.string.privacy_policy_link), activity.getString(R.string.licence_privacy_policy), "privacy_policy")
    startActivityChecked(activity, intent)
    return true
  }

  public companion object {
    /**
     * Logs the call and starts [intent] from [context]; a null intent is ignored.
     */
    @JvmStatic
    public fun startActivityChecked(context: Context?, intent: Intent?) {
      // The log line is written before the null check, so a null intent is logged too; a non-null
      // intent with a null context throws.
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
      if (intent == null) {
        return
      }
      context!!.startActivity(intent)
    }
  }
}
