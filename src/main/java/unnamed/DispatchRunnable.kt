/*
 * Pairs a target object with an integer kind in a Runnable whose run() casts the target to the
 * type that kind expects and makes one call on it. Kinds 0 to 22 each have their own branch, and
 * any other value falls to the last one. The pair must match, because a mismatched target fails
 * with ClassCastException only when run() executes. Kind 3 is the only branch with logic of its
 * own: a recompute loop over a ComputableLiveData.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ComputableLiveData
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.S5
import com.inmobi.media.Tc
import com.inmobi.media.X5
import com.my.target.common.MyTargetContentProvider
import com.my.tracker.obfuscated.a_2
import com.unity3d.ads.IUnityAdsInitializationListener
import com.vungle.ads.BannerAd
import com.vungle.ads.`BannerAd$adPlayCallback$1`
import com.vungle.ads.BaseFullscreenAd
import com.vungle.ads.`BaseFullscreenAd$play$2`
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout
import com.yandex.mobile.ads.impl.xz1
import kotlin.jvm.functions.Function0

// kind selects the run() body in DispatchRunnable.run().
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> `BannerAd$adPlayCallback$1`.c(target as BannerAd)
            1 -> (target as ViewPagerFixedSizeLayout).requestLayout()
            2 -> `BaseFullscreenAd$play$2`.c(target as BaseFullscreenAd)
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val liveData = target as ComputableLiveData<Any?>
                var computed: Boolean
                // Recomputes while invalidated, posting the last computed value once per pass
                do {
                    computed = false
                    // The d flag admits one runner at a time, so a concurrent run() that loses
                    // this compareAndSet skips the pass.
                    if (liveData.d.compareAndSet(false, true)) {
                        var value: Any? = null
                        try {
                            // Each invalidation flag is consumed before computing, so
                            // invalidations that arrive during compute() trigger more iterations
                            // rather than being lost.
                            while (liveData.c.compareAndSet(true, false)) {
                                value = liveData.compute()
                                computed = true
                            }
                            if (computed) { liveData.liveData.postValue(value) }
                        } finally {
                            // Clearing the flag in finally lets later passes run even if compute()
                            // throws.
                            liveData.d.set(false)
                        }
                    }
                } while (computed && liveData.c.get())
            }
            4 -> InMobiAudio.a(target as InMobiAudio)
            5 -> MyTargetContentProvider.a(target as MyTargetContentProvider)
            6 -> S5.A(target as S5)
            // The listener is called on whichever thread executes this Runnable.
            7 -> (target as IUnityAdsInitializationListener).onInitializationComplete()
            8 -> (target as com.google.android.exoplayer2.ui.b).k()
            9 -> Tc.d(target as Context)
            10 -> X5.a(target as X5)
            11 -> a_2.a(target as a_2)
            12 -> com.applovin.impl.sdk.af.b(target as com.applovin.impl.sdk.n)
            13 -> com.applovin.impl.sdk.b.b.c(target as com.applovin.impl.sdk.b.b)
            14 -> com.applovin.impl.sdk.a.b.d(target as com.applovin.impl.sdk.a.b)
            15 -> com.chartboost.sdk.impl.cc.c(target as Function0<*>)
            16 -> com.applovin.impl.sdk.a.f.b(target as com.applovin.impl.sdk.a.f)
            17 -> com.applovin.impl.adview.activity.b.g.n(target as com.applovin.impl.adview.activity.b.g)
            18 -> com.yandex.mobile.ads.impl.ku.S(target as com.yandex.mobile.ads.impl.ku)
            19 -> com.my.target.o2.b(target as com.my.target.o2)
            20 -> com.inmobi.media.w4.a(target as com.inmobi.media.w4)
            21 -> com.ironsource.x5.K(target as com.ironsource.x5)
            22 -> xz1.j(target as xz1)
            else -> com.ironsource.yr.f(target as com.ironsource.ls)
        }
    }
}
