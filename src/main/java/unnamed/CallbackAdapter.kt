/*
 * Routes callbacks from many unrelated listener and functional interfaces to one stored target
 * object, casting that target to whatever type each callback needs. Each override reads only the
 * target type it expects, so an instance works only for the interfaces whose expected type matches
 * the object it was given. Only the player-listener callback reads the kind code, and it uses it
 * to pick which Player.Listener method to fire. Both fields are fixed at construction, so every
 * call just casts and delegates.
 */
package unnamed

import android.net.Uri
import android.view.Display
import android.webkit.WebView
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi
import java.util.ArrayList
import java.util.concurrent.Callable
import kotlin.text.Charsets

/**
 * A target of the wrong type is not caught when the adapter is built; the cast throws
 * ClassCastException only when the mismatched callback runs.
 */
class CallbackAdapter(private val target: Any, private val kind: Int) :
    AppLovinSdk.SdkInitializationListener, Continuation<Any?, Any?>, BaseDivTabbedCardUi.Input<Nothing, Any?>,
    Transformer<SessionEvent, ByteArray>, ListenerSet.Event<Player.Listener>,
    SynchronizationGuard.CriticalSection<Any?>, WebViewCompat.WebMessageListener, com.my.target.e0.e.a_2,
    com.yandex.mobile.ads.impl.ly0.a_2, com.applovin.exoplayer2.m.m.b.a_2, com.yandex.mobile.ads.impl.rd1.b,
    com.my.target.z0.a_2 {

    override fun a() {
        com.my.target.e0.g(target as com.my.target.e0)
    }

    override fun apply(input: SessionEvent): ByteArray {
        val logger = target as EventGDTLogger
        // Encodes the event with the shared session-event encoder and takes its UTF-8 bytes, which
        // are returned as the transformed payload.
        val bytes = SessionEvents.SESSION_EVENT_ENCODER.encode(input).toByteArray(Charsets.UTF_8)
        input.eventType.name
        return bytes
    }

    override fun c() {
        (target as com.my.target.w5.e).a()
    }

    override fun execute(): Any? {
        // Runs as the guard's critical section, so the metrics are loaded while the
        // synchronization guard is held.
        return (target as ClientHealthMetricsStore).loadClientMetrics()
    }

    override fun getTabs(): List<Nothing> {
        // Returns the stored list object itself rather than a copy, so later changes to that list
        // show up in the tabs.
        return target as ArrayList<Nothing>
    }

    override fun invoke(listener: Player.Listener) {
        // Kind 4 delivers a metadata change; every other kind is treated as a cue update, so the
        // target must then be a List of Cue.
        when(kind) {
            4 -> {
                listener.onMediaMetadataChanged(target as MediaMetadata)
            }
            else -> {
                listener.onCues(target as List<Cue>)
            }
        }
    }

    override fun isValid(list: List<*>): Boolean {
        return com.yandex.mobile.ads.impl.fv0.e(target as com.yandex.mobile.ads.impl.fv0, list)
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        com.applovin.exoplayer2.m.m.a(target as com.applovin.exoplayer2.m.m, display)
    }

    override fun onPostMessage(view: WebView, message: WebMessageCompat, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: JavaScriptReplyProxy) {
        (target as WebViewBridgeInterface).onHandleCallback(view, message, sourceOrigin, isMainFrame, replyProxy)
    }

    /**
     * The configuration is ignored; finishing initialization only runs the stored function.
     */
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        (target as () -> Any?).invoke()
    }

    override fun then(task: Task<Any?>?): Any? {
        // The incoming task is ignored, and the stored Callable supplies the next Task, so this
        // continuation chains on to a fresh task.
        return (target as Callable<*>).call() as Task<*>?
    }

    override fun a(gd1: com.yandex.mobile.ads.impl.gd1?): Boolean {
        return com.yandex.mobile.ads.impl.pd1.b(target, gd1)
    }
}
