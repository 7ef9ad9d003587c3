/*
 * Runs one of seventeen callbacks chosen by type: run casts target and argument to the types that
 * branch expects and makes a single call with them. Types 0 to 15 each have their own branch, and
 * any other value, negatives included, falls to the last one. A mismatch between type and the
 * objects given throws ClassCastException when run is called, not when the runnable is built.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import com.applovin.impl.mediation.MaxErrorImpl
import com.applovin.impl.sdk.ad_2
import com.google.android.exoplayer2.MediaSourceList
import com.google.android.exoplayer2.source.MediaSource
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.ironsource.mediationsdk.logger.IronSourceError
import com.monetization.ads.common.AdImpressionData
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import java.lang.ref.WeakReference
import java.util.HashSet

internal class TypedRunnable(
   private val type: Int,
   private val target: Any,
   private val argument: Any
) : Runnable {
   override fun run() {
      when (type) {
         0 -> {
            val listener = target as MediaSourceList.a_2
            // The cast is unchecked for the pair's element types, so a wrong element type only
            // fails at the call, where first is used as the Int and second as the period id.
            val ids = argument as Pair<Int, MediaSource.MediaPeriodId>
            listener.`this$0`.h.onDrmKeysLoaded(ids.first, ids.second)
         }

         1 -> {
            val provider: SplashScreenViewProvider = target as SplashScreenViewProvider
            val listener: SplashScreen.OnExitAnimationListener = argument as SplashScreen.OnExitAnimationListener
            // Bringing the splash view to the front first keeps it drawn above its siblings while
            // the exit listener runs.
            provider.view.bringToFront()
            listener.onSplashScreenExit(provider)
         }

         2 -> {
            val metadata: UserMetadata = target as UserMetadata
            // Only the List type is checked here; the element types are not.
            val list = argument as List<Nothing>
            metadata.a.i(metadata.c, list)
         }

         3 -> {
            // Each of branches 3 to 15 calls a method of the target's own class, passing target
            // and then argument as the two parameters.
            ad_2.a(target as ad_2, argument as WeakReference<Activity>)
         }

         4 -> {
            com.ironsource.dl.p(target as com.ironsource.dl, argument as LevelPlayAdInfo)
         }

         5 -> {
            com.applovin.impl.mediation.d.e.m(target as com.applovin.impl.mediation.d.e, argument as MaxErrorImpl)
         }

         6 -> {
            com.ironsource.ev.f(target as com.ironsource.ev, argument as com.ironsource.gp)
         }

         7 -> {
            com.monetization.ads.exo.drm.f.a_2.d(
               target as com.monetization.ads.exo.drm.f.a_2,
               argument as com.monetization.ads.exo.drm.f
            )
         }

         8 -> {
            com.applovin.exoplayer2.d.g.a_2.a(
               target as com.applovin.exoplayer2.d.g.a_2,
               argument as com.applovin.exoplayer2.d.g
            )
         }

         9 -> {
            com.yandex.mobile.ads.impl.ga1.f(target as com.yandex.mobile.ads.impl.ga1, argument as AdImpressionData)
         }

         10 -> {
            com.yandex.mobile.ads.impl.hj.d(
               target as com.yandex.mobile.ads.impl.hj,
               argument as com.yandex.mobile.ads.impl.r5
            )
         }

         11 -> {
            com.yandex.mobile.ads.impl.ja1.c(
               target as com.yandex.mobile.ads.impl.ja1,
               argument as com.yandex.mobile.ads.impl.mf1
            )
         }

         12 -> {
            com.ironsource.mq.i(target as com.ironsource.mq, argument as IronSourceError)
         }

         13 -> {
            com.applovin.impl.sdk.n.b(target as com.applovin.impl.sdk.n, argument as String)
         }

         14 -> {
            com.ironsource.ol.k(target as com.ironsource.ol, argument as LevelPlayAdError)
         }

         15 -> {
            com.applovin.impl.adview.q.e(target as com.applovin.impl.adview.q, argument as Context)
         }

         else -> com.yandex.mobile.ads.impl.ue0.k(
            target as HashSet<com.yandex.mobile.ads.impl.kg0>,
            argument as com.yandex.mobile.ads.impl.kg0
         )
      }
   }
}
