/*
 * Adapts one object to many library callback interfaces. Each override casts the stored target to
 * the type that callback needs and forwards to it, so only a callback matching the target's real
 * type may be invoked, and any other throws ClassCastException. The kind value is read only by
 * invoke, where it picks which listener event is replayed. The companion helper starts an activity
 * from a possibly null intent, and onPreferenceClick uses it to open the terms-of-use page.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.preference.Preference
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.a_2
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.abt.AbtException
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.my.target.xa
import com.vungle.ads.internal.platform.AndroidPlatform
import com.lorvivia.analytics.Analytics
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.documentation.WebViewActivity
import com.lorvivia.lorvivia_parallax.internal.BaseFragment
import com.lorvivia.lorvivia_parallax.settings.SettingsActivity
import com.yandex.div.core.DivPreloader
import com.yandex.div.core.view2.DivImagePreloader
import org.json.JSONException

class MultiCallbackListener(val target: Any, val kind: Int) : OnSuccessListener<Any>, OnApplyWindowInsetsListener,
    Deferred.DeferredHandler<Any>, DivPreloader.Callback, ListenerSet.Event<Any>, Continuation<Any, Any>,
    Preference.OnPreferenceClickListener, com.my.target.za.a_2, com.yandex.mobile.ads.impl.wj0.a_2<Any> {

    companion object {

        /**
         * Logs a fixed marker string first; a null intent is dropped silently instead of reaching
         * startActivity.
         */
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            context.startActivity(intent)
        }
    }

    override fun a(flag: Boolean) { // com.my.target.za.a
        (target as xa).a(flag)
    }

    override fun finish(p0: Boolean) {
        val callback = target as DivImagePreloader.Callback
        callback.finish(p0)
    }

    override fun handle(provider: Provider<Any>) { // com.google.firebase.inject.Deferred.DeferredHandler
        val proxy = target as CrashlyticsNativeComponentDeferredProxy
        Logger.getLogger().d("Crashlytics native component now available.")
        // Stores the provider's component in the proxy's b once the deferred dependency resolves;
        // a provider yielding another type fails the cast.
        proxy.b.set(provider.get() as CrashlyticsNativeComponent)
    }

    override fun invoke(listener: Any) {
        // Kind 7 replays the track selection parameters of a player state, kind 4 replays playlist
        // metadata from the target's Q, and every other kind hands the listener to ku.U; for
        // example kind 4 calls onPlaylistMetadataChanged on a Player.Listener.
        when(kind) {
            7 -> {
                val state = target as SimpleBasePlayer.State
                (listener as Player.Listener).onTrackSelectionParametersChanged(state.trackSelectionParameters)
            }
            4 -> {
                val function = target as a_2
                (listener as Player.Listener).onPlaylistMetadataChanged(function.Q)
            }
            else -> {
                val function = target as com.yandex.mobile.ads.impl.ja.a_2
                com.yandex.mobile.ads.impl.ku.U(function, listener as com.yandex.mobile.ads.impl.ja)
            }
        }
    }

    /**
     * Records the bottom navigation-bar inset on the fragment and returns the insets unchanged, so
     * nothing is consumed.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        (target as BaseFragment).bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        return insets
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val context: Context = target as SettingsActivity
        // The click is logged before the page opens; returning true marks the click as handled.
        Analytics.send(listOf("settings", "click", "terms"))
        startActivitySafely(
            context,
            WebViewActivity.openWebViewActivity(
                context,
                context.getString(R.string.terms_of_use_link),
                context.getString(R.string.terms_of_use),
                "terms_of_use"
            )
        )
        return true
    }

    override fun onSuccess(result: Any?) { // com.google.android.gms.tasks.OnSuccessListener
        AndroidPlatform.b(target as AndroidPlatform, result as AppSetIdInfo)
    }

    /**
     * Returns true only when the task succeeded, even if its result is null; a failed task leaves
     * the map in d untouched and yields false.
     */
    override fun then(task: Task<Any>): Any { // com.google.android.gms.tasks.Continuation
        val config = target as FirebaseRemoteConfig
        var z = false
        if (task.isSuccessful) {
            val mutableMap = config.d
            // The map is emptied on every successful task, before any experiments are replaced.
            mutableMap.clear()
            if (task.result != null) {
                val abtExperiments = (task.result as ConfigContainer).abtExperiments
                val firebaseAbt = config.b
                if (firebaseAbt != null) {
                    // JSON and A/B-testing errors while replacing experiments are caught and
                    // ignored, so the method still reports success.
                    try {
                        firebaseAbt.replaceAllExperiments(FirebaseRemoteConfig.b(abtExperiments))
                    } catch (e: JSONException) {
                    } catch (e2: AbtException) {
                    }
                }
            }
            z = true
        }
        return z
    }
}
