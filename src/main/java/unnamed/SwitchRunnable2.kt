/*
 * Runnable that runs one fixed action on a captured target, selected by kind. Kind 1 throws the
 * held fragment strict-mode Violation. Kinds 0 and 2 to 15 each call one method of the target's
 * class, statically or on the instance, and every other kind calls b() on the target.
 */
package unnamed

import androidx.fragment.app.strictmode.Violation

import com.vungle.ads.internal.BannerAdImpl
import com.vungle.ads.internal.`BannerAdImpl$adPlayCallback$1`
import com.vungle.ads.internal.presenter.MRAIDPresenter

class SwitchRunnable2(val target : Any, val kind : Int) : Runnable {

    /**
     * Ignores the string and always builds the throwing kind 1 for the given violation.
     */
    constructor(s : String, c : Violation) : this(c, 1)

    override fun run() {
        // Casts are unchecked: a kind paired with a target of another class throws
        // ClassCastException.
        when (kind) {
            0 -> {
               `BannerAdImpl$adPlayCallback$1`.b(target as BannerAdImpl)
            }
            1 -> {
                val violation = target as Violation


                // The violation propagates out of run, so whichever thread executes this runnable
                // fails with it unless something catches it.
                throw violation
            }
            2 -> {
                com.inmobi.media.K1.c(target as com.inmobi.media.K1)
            }
            3 -> {
                MRAIDPresenter.e(target as MRAIDPresenter)
            }
            // This is the only branch that passes an argument, the constant 2.
            4 -> {
                (target as com.google.android.exoplayer2.ui.b).i(2)
            }
            5 -> {
                com.inmobi.media.Ya.a(target as com.inmobi.media.Ya)
            }
            6 -> {
                com.inmobi.media.a1.a(target as com.inmobi.media.a1)
            }
            7 -> {
                com.ironsource.lifecycle.b.c(target as com.ironsource.lifecycle.b)
            }
            8 -> {
                com.ironsource.en.Q(target as com.ironsource.en)
            }
            9 -> {
                com.yandex.mobile.ads.impl.ga1.e(target as com.yandex.mobile.ads.impl.ga1)
            }
            10 -> {
                com.ironsource.gl.p(target as com.ironsource.gl)
            }
            11 -> {
                com.yandex.mobile.ads.impl.ia1.g(target as com.yandex.mobile.ads.impl.ia1)
            }
            12 -> {
                com.ironsource.p6.f(target as com.ironsource.p6)
            }
            13 -> {
                com.applovin.impl.sdk.q.i(target as com.applovin.impl.sdk.q)
            }
            14 -> {
                com.yandex.mobile.ads.impl.s9.c(target as com.yandex.mobile.ads.impl.s9)
            }
            15 -> {
                (target as com.my.target.t4).q()
            }
            else -> {
                (target as com.my.target.w8).b()
            }
        }
    }

}
