/*
 * Runs one of twenty-two fixed actions chosen by kind, each on target cast to the type that action
 * needs, so a single Runnable class can be posted for many unrelated callbacks. The caller must
 * pair kind with a target of the matching type, because a mismatch fails with ClassCastException
 * when run rather than when constructed. Kinds 0 to 20 each have their own branch, and every other
 * value, negative ones included, falls to the last branch.
 */
package unnamed

import com.chartboost.sdk.impl.gd
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.util.Assertions
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.inmobi.media.A0
import com.inmobi.media.J0
import com.inmobi.media.K1
import com.inmobi.media.Q0
import com.inmobi.media.Q5
import com.ironsource.id
import com.unity3d.services.banners.BannerView
import com.vungle.ads.NativeAd
import com.vungle.ads.internal.presenter.MRAIDPresenter
import com.yandex.div.core.view2.animations.DivTransitionHandler

class ActionRunnable3(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> BannerView.a(this.target as BannerView)
            1 -> {
                val whileStatement = this.target as DivTransitionHandler
                // The call runs only when flag d is set, and d is cleared afterwards either way,
                // so running this twice in a row makes the call at most once.
                if (whileStatement.d) {
                    whileStatement.a(whileStatement.a, true)
                }

                whileStatement.d = false
            }
            2 -> {
                val local = this.target as DownloadHelper
                // checkNotNull throws while field i is unset, so this kind must run only after
                // that field holds a value; the helper itself is passed to onPrepared.
                Assertions.checkNotNull(local.i).onPrepared(local)
            }
            3 -> J0.a(this.target as Q0)
            4 -> K1.g(this.target as K1)
            5 -> MRAIDPresenter.f(this.target as MRAIDPresenter)
            6 -> com.vungle.ads.`NativeAd$adPlayCallback$1`.d(this.target as NativeAd)
            7 -> Q5.b(this.target as Q5)
            8 -> {
                val local = this.target as UserMetadata
                var canBeMarshalled: Boolean
                var id: String?

                synchronized(local.g) {
                    canBeMarshalled = local.g.isMarked
                    if (canBeMarshalled) {
                        id = local.userId
                        local.g.set(id, false)
                    } else {
                        id = null
                    }
                }

                if (canBeMarshalled) {
                    local.a.j(local.c, id)
                }
            }
            9 -> {
                val local = this.target as WorkInitializer
                local.d.runCriticalSection(WorkInitRunnable(local, 3))
            }
            10 -> com.ironsource.lifecycle.b.e(this.target as com.ironsource.lifecycle.b)
            11 -> com.inmobi.media.c0.a(this.target as com.inmobi.media.c0)
            12 -> com.ironsource.dl.r(this.target as com.ironsource.dl)
            13 -> com.yandex.mobile.ads.impl.ew0.e(this.target as com.yandex.mobile.ads.impl.ew0)
            14 -> com.applovin.impl.adview.activity.b.f.n(this.target as com.applovin.impl.adview.activity.b.f)
            15 -> com.yandex.mobile.ads.impl.fg0.c(this.target as com.yandex.mobile.ads.impl.fg0)
            16 -> com.applovin.impl.sdk.a.g.s(this.target as com.applovin.impl.sdk.a.g)
            17 -> gd.a(this.target as gd)
            18 -> id.N(this.target as id)
            19 -> com.ironsource.mq.f(this.target as com.ironsource.mq)
            20 -> com.inmobi.media.t7.d(this.target as com.inmobi.media.t7)
            else -> com.inmobi.media.z0.a(this.target as A0)
        }
    }
}
