/*
 * One Runnable serves fourteen actions chosen by dispatchType, and most of them cast target and
 * forward to a single call. Only types 2 and 3 carry logic of their own. Values from 13 upward,
 * and negative values, all fall through to the xz1 branch.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.ComputableLiveData
import com.applovin.exoplayer2.a.a_2
import com.inmobi.media.S5
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader
import com.vungle.ads.BaseFullscreenAd
import com.vungle.ads.`BaseFullscreenAd$play$2`
import com.yandex.div.core.view2.DivVisibilityActionTracker
import com.yandex.mobile.ads.impl.xz1

/** Shared runnable whose action is chosen by [dispatchType]; [target] is the object it acts on. */
class DispatchingRunnable(
    @JvmField val target: Any,
    @JvmField val dispatchType: Int,
) : Runnable {
    override fun run() {
        when (dispatchType) {
            0 -> (target as com.applovin.impl.adview.d).stopLoading()
            1 -> `BaseFullscreenAd$play$2`.a(target as BaseFullscreenAd)
            2 -> {
                val computableLiveData: ComputableLiveData<*> = target as ComputableLiveData<*>
                val hasActiveObservers: Boolean = computableLiveData.liveData.hasActiveObservers()
                // compareAndSet is evaluated first, so the flag c becomes true even when there are
                // no active observers. The refresh runnable is submitted to executor a only when
                // both conditions hold.
                if (computableLiveData.c.compareAndSet(false, true) && hasActiveObservers) {
                    val refreshRunnable: Runnable = computableLiveData.refreshRunnable
                    computableLiveData.a.execute(refreshRunnable)
                }
            }
            3 -> {
                val divVisibilityActionTracker: DivVisibilityActionTracker = target as DivVisibilityActionTracker
                // Dispatches the views held in f, then clears k.
                divVisibilityActionTracker.b.dispatchVisibleViewsChanged(divVisibilityActionTracker.f)
                divVisibilityActionTracker.k = false
            }
            4 -> InterstitialAdLoader.b(target as com.ironsource.bm)
            5 -> S5.z(target as S5)
            6 -> a_2.E(target as a_2)
            7 -> (target as com.applovin.impl.mediation.debugger.ui.b.b).notifyDataSetChanged()
            8 -> com.ironsource.lifecycle.b.b(target as com.ironsource.lifecycle.b)
            9 -> com.applovin.impl.sdk.b.b.d(target as com.applovin.impl.sdk.b.b)
            // Here target is a no-argument function, not an instance of the called class.
            10 -> com.chartboost.sdk.impl.cc.b(target as () -> Unit)
            11 -> com.applovin.impl.sdk.e.f.a(target as com.applovin.impl.sdk.e.f)
            12 -> com.ironsource.x5.I(target as com.ironsource.x5)
            else -> xz1.g(target as xz1)
        }
    }
}
