/*
 * Runs one of several deferred calls, chosen by selector, after casting target and argument to the
 * types that call needs. Most selectors forward to a static or member method of an SDK or library
 * class. Selector 6 instead applies a seek map to an ExoPlayer source object inline. Any selector
 * outside 0 to 15 falls to the last branch, and a selector paired with the wrong object types
 * fails with ClassCastException when it runs.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.webkit.WebView

import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.crashlytics.internal.settings.SettingsProvider
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.E0
import com.inmobi.media.Q5
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.vungle.ads.internal.persistence.FilePreferences
import com.vungle.ads.internal.ui.VungleWebClient
import com.yandex.div.core.expression.variables.DivVariableController
import com.yandex.div.data.Variable

import java.util.HashMap

class DelegatingRunnable4(private val selector: Int, private val target: Any?, private val argument: Any?) : java.lang.Runnable {
  override fun run() {
    when (selector) {
      0 -> AppLovinAdapterAdViewListener.a(target as AppLovinAdapterAdViewListener, argument as AppLovinAd)
      1 -> BiddingBaseManager.a(target as BiddingBaseManager, argument as BiddingSignals)
      2 -> (target as CrashlyticsCore).a(argument as SettingsProvider)
      // The argument must be an Array of Variable; its elements are spread as varargs.
      3 -> (target as DivVariableController).a(*(argument as Array<Variable>))
      4 -> FilePreferences.a(target as FilePreferences, argument as HashMap<Any, Any?>?)
      5 -> LevelPlayNativeAd.d(target as LevelPlayNativeAd, argument as AdInfo)
      6 -> {
        val period = target as com.google.android.exoplayer2.source.b
        val seekMap = argument as SeekMap
        // When s is null the incoming map is kept; otherwise z gets an unseekable map built with
        // the same sentinel duration that is checked below.
        period.z = if (period.s == null) seekMap else SeekMap.Unseekable(-9223372036854775807L)
        // A always takes the incoming map's duration, even when an unseekable map was stored in z.
        period.A = seekMap.durationUs
        // The duration is unknown and the source is not live.
        period.B = !period.G && seekMap.durationUs == -9223372036854775807L
        // C is 7 when B is set and 1 otherwise, so this line must come after B is assigned.
        period.C = if (period.B) 7 else 1
        // Passes A, the seekability of the incoming map rather than of z, and B to h's
        // onSourceInfoRefreshed.
        period.h.onSourceInfoRefreshed(period.A, seekMap.isSeekable, period.B)
        // e runs only while w is false.
        if (!period.w) period.e()
      }
      7 -> Q5.a(target as Q5, argument as E0)
      8 -> VungleWebClient.b(target as VungleWebClient, argument as WebView)
      9 -> com.yandex.mobile.ads.impl.ax0.e(target as com.yandex.mobile.ads.impl.ax0, argument as com.yandex.mobile.ads.impl.gm1)
      10 -> com.applovin.impl.adview.b.q(target as com.applovin.impl.adview.b, argument as WebView)
      11 -> com.my.target.b5.a(target as com.my.target.b5, argument as Context)
      12 -> com.yandex.mobile.ads.impl.ef0.b(target as com.yandex.mobile.ads.impl.ef0, argument as com.yandex.mobile.ads.impl.po)
      13 -> com.applovin.impl.mediation.g.w(target as com.applovin.impl.mediation.g, argument as Activity)
      14 -> com.applovin.impl.adview.q.f(target as com.applovin.impl.adview.q, argument as AppLovinAd)
      15 -> com.yandex.mobile.ads.impl.qh0.b(target as com.yandex.mobile.ads.impl.qh0, argument as com.yandex.mobile.ads.impl.r5)
      else -> com.inmobi.media.v8.x(target as com.inmobi.media.v8, argument as AdMetaInfo)
    }
  }
}
