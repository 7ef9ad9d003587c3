/*
 * One object serves as several unrelated callback types, and each callback casts outer and inner
 * to whatever it needs. Only invoke uses scopeId, to pick which listener event to fire. onComplete
 * handles an app update check: it may start an immediate update, or else it resumes the caller's
 * flow through the UpdateCheckCallback held in inner. Callers must pair outer and inner with the
 * interface they register this object under.
 */
package unnamed

import android.app.Activity
import com.applovin.exoplayer2.a.a_2
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.my.target.ads.MyTargetView
import com.lorvivia.analytics.Analytics
import com.lorvivia.core.firebase.remoteconfig.parameters.CriticalReleasesRemoteConfigParameter
import com.lorvivia.lorvivia_parallax.home.MainActivity

class DispatchingCallback3(private val scopeId: Int, private val outer: Any?, private val inner: Any?) :
    ListenerSet.Event<Any>,
    OnCompleteListener<Any>,
    com.my.target.l.b,
    SynchronizationGuard.CriticalSection<kotlin.Any>,
    com.applovin.exoplayer2.l.p.a_2<Any>,
    com.applovin.impl.sdk.utils.b.a_2,
    com.yandex.mobile.ads.impl.wj0.a_2<Any> {

    /**
     * Forwards to the static MyTargetView.a with outer and inner cast; item must be a
     * com.my.target.w9 at runtime.
     */
    override fun a(item: com.my.target.q?, data: com.my.target.m?) {
        MyTargetView.a(
            outer as MyTargetView,
            inner as com.my.target.r5.a_2,
            item as com.my.target.w9,
            data
        )
    }

    /**
     * Runs as a SynchronizationGuard critical section and returns whether the Uploader's store
     * still holds events for the transport context in inner.
     */
    override fun execute(): Any {
        return (outer as Uploader).c.hasPendingEventsFor(inner as TransportContext)
    }

    /**
     * scopeId 0 reports a player error change, 4 calls a_2.H, and any other value calls ku.t, each
     * with the listener cast to the type that branch expects.
     */
    override fun invoke(listener: Any) {
        when (scopeId) {
            0 -> (listener as AnalyticsListener).onPlayerErrorChanged(
                outer as AnalyticsListener.EventTime,
                inner as PlaybackException
            )
            4 -> a_2.H(
                outer as com.applovin.exoplayer2.a.b.a_2,
                inner as String,
                listener as com.applovin.exoplayer2.a.b
            )
            else -> com.yandex.mobile.ads.impl.ku.t(
                outer as com.yandex.mobile.ads.impl.ja.a_2,
                inner as com.yandex.mobile.ads.impl.vn0,
                listener as com.yandex.mobile.ads.impl.ja
            )
        }
    }

    override fun onActivityCreated(activity: Activity) {
        com.applovin.impl.mediation.debugger.ui.a.d.c(
            outer as com.applovin.impl.mediation.debugger.b.a.a_2,
            inner as com.applovin.impl.sdk.n,
            activity as MaxDebuggerAdUnitDetailActivity
        )
    }

    /**
     * Either starts an immediate update and returns, or invokes the continuation exactly once in
     * the other paths, so the caller's flow resumes unless the update screen takes over.
     */
    override fun onComplete(task: Task<Any>) {
        with(outer as MainActivity) {
            val continuation = inner as UpdateCheckCallback
            val updateErrorEvent = "in_app_update_error"

            if(task.isSuccessful) {
                val appUpdateInfo = task.result as AppUpdateInfo

                // Both states pass, so a developer-triggered update already in progress is offered
                // again through the same priority check.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    val availableVersionCode = appUpdateInfo.availableVersionCode()
                    // Keeps remote-config releases whose version lies between 50 and the available
                    // code inclusive, then takes the highest priority. Example: with available
                    // code 120 and releases (40, 5), (100, 3), (110, 5), only 100 and 110 pass,
                    // and 110 with priority 5 is chosen. An empty or missing list gives null.
                    val maxPriorityRelease = CriticalReleasesRemoteConfigParameter().parsedValue.orEmpty().filter { it.version in 50..availableVersionCode }.maxByOrNull { it.updatePriority }
                    // A null pick counts as priority 0, so only a qualifying release with priority
                    // 5 or more can force an update.
                    if ((maxPriorityRelease?.updatePriority ?: 0) >= 5) {
                        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                            Analytics.send("in_app_update_impression", appUpdateInfo.availableVersionCode().toString())
                            // The request code 10 identifies this flow's result when it comes back
                            // to the activity.
                            appUpdateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                // The current activity making the update request.
                                this@with,
                                10
                            )
                            // Returning here skips the continuation, because the update flow now
                            // owns the screen.
                            return
                        }
                    }
                }
                continuation.invoke()
            } else {
                // The error message is cut to 100 characters; a missing exception or message sends
                // null.
                Analytics.send(updateErrorEvent, task.exception?.message?.take(100))
                continuation.invoke()
            }
        }
    }
}
