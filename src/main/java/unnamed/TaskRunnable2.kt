/*
 * Runs one deferred action chosen by kind on target, casting target to the type that action
 * expects, so a kind paired with the wrong target type throws ClassCastException only when run is
 * called. Kind 0 assembles and logs an app start trace metric, kind 2 completes a fully drawn
 * report, kind 9 opens the consent dialog, and the other kinds each pass target to one method of
 * its class.
 */
package unnamed

import androidx.activity.FullyDrawnReporter

import com.applovin.impl.adview.activity.b.a_2
import com.applovin.impl.sdk.c_2
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Constants
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import com.inmobi.media.K1
import com.inmobi.media.Mc
import com.ironsource.id
import com.unity3d.ironsourceads.banner.BannerAdLoader
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.vungle.ads.internal.presenter.MRAIDPresenter
import com.vungle.ads.internal.session.UnclosedAdDetector
import com.lorvivia.lorvivia_parallax.welcome.WelcomeFragment

/**
 * Runs one of several deferred tasks on [target], selected by [kind].
 */
class TaskRunnable2(
    val target: Any,
    val kind: Int
) : Runnable {
    /**
     * Negative kinds and kinds above 19 fall to the last branch.
     */
    override fun run() {
        when (kind) {
            // The root metric spans g to j, and the three subtraces split it at h and i: with g=0,
            // h=100, i=150 and j=400 microseconds, onCreate lasts 100, onStart 50 and onResume
            // 250, adding up to the root's 400.
            0 -> (target as AppStartTrace).let {
                val b2 = TraceMetric.newBuilder()
                    .setName(Constants.TraceNames.APP_START_TRACE_NAME.toString())
                    .setClientStartTimeUs(it.g.micros)
                    .setDurationUs(it.g.getDurationMicros(it.j))

                // Sized for exactly the three subtraces added below.
                val subtraceList = ArrayList<TraceMetric>(3)
                subtraceList.add(TraceMetric.newBuilder()
                    .setName(Constants.TraceNames.ON_CREATE_TRACE_NAME.toString())
                    .setClientStartTimeUs(it.g.micros)
                    .setDurationUs(it.g.getDurationMicros(it.h))
                    .build())

                val b3 = TraceMetric.newBuilder()
                b3
                    .setName(Constants.TraceNames.ON_START_TRACE_NAME.toString())
                    .setClientStartTimeUs(it.h.micros)
                    .setDurationUs(it.h.getDurationMicros(it.i))
                subtraceList.add(b3.build())

                val b4 = TraceMetric.newBuilder()
                b4
                    .setName(Constants.TraceNames.ON_RESUME_TRACE_NAME.toString())
                    .setClientStartTimeUs(it.i.micros)
                    .setDurationUs(it.i.getDurationMicros(it.j))
                subtraceList.add(b4.build())

                b2.addAllSubtraces(subtraceList).addPerfSessions(it.k.build())

                it.c.log(b2.build(), ApplicationProcessState.FOREGROUND_BACKGROUND)
            }
            // Kinds 1, 3 to 8 and 10 to 19 make a single call, and any value it returns is
            // discarded.
            1 -> BannerAdLoader.b(target as com.ironsource.bm)
            2 -> (target as FullyDrawnReporter).let {
                // Clearing e, checking d and f and running b all happen in one block synchronized
                // on c, so another thread locking c cannot change d or f between the check and the
                // report.
                synchronized(it.c) {
                    it.e = false
                    if (it.d == 0 && !it.f) {
                        it.b.invoke()
                        it.fullyDrawnReported()
                    }
                }
            }
            3 -> K1.f(target as K1)
            4 -> LoadModuleDecoratorTimeout.a(target as LoadOperationState)
            5 -> MRAIDPresenter.h(target as MRAIDPresenter)
            6 -> MaxAdPlacer.c(target as MaxAdPlacer)
            7 -> Mc.b(target as Mc)
            8 -> UnclosedAdDetector.b(target as UnclosedAdDetector)
            9 -> (target as WelcomeFragment).navigationInterface.toConsentDialog()
            10 -> a_2.f(target as a_2)
            11 -> com.applovin.impl.adview.activity.b.b.p(target as com.applovin.impl.adview.activity.b.b)
            12 -> com.applovin.impl.sdk.a.b.b(target as com.applovin.impl.sdk.a.b)
            13 -> c_2.a(target as c_2)
            14 -> com.applovin.impl.adview.activity.b.f.p(target as com.applovin.impl.adview.activity.b.f)
            15 -> com.yandex.mobile.ads.impl.fg0.e(target as com.yandex.mobile.ads.impl.fg0)
            16 -> com.applovin.impl.sdk.a.g.r(target as com.applovin.impl.sdk.a.g)
            17 -> id.M(target as id)
            18 -> com.inmobi.media.t7.a(target as com.inmobi.media.t7)
            19 -> com.applovin.impl.sdk.utils.u.g(target as com.applovin.impl.sdk.utils.u.a_2)
            else -> com.my.tracker.obfuscated.w.c(target as com.my.tracker.obfuscated.w)
        }
    }
}
