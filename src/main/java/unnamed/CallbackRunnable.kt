/*
 * Packs twenty-one separate deferred actions into one Runnable type. The index fixed at
 * construction selects which action run performs, and the untyped target supplies its receiver or
 * argument. Nothing is checked up front: each branch casts the target only when run executes, so
 * an index paired with the wrong kind of target fails with ClassCastException at that point.
 */
package unnamed

import android.content.Context
import androidx.profileinstaller.ProfileInstaller
import com.applovin.impl.a.a.a_2
import com.google.android.exoplayer2.drm.DefaultDrmSession
import com.inmobi.media.Ya
import com.vungle.ads.internal.BannerAdImpl
import com.vungle.ads.internal.`BannerAdImpl$adPlayCallback$1`
import com.vungle.ads.internal.presenter.MRAIDPresenter
import com.lorvivia.lorvivia_parallax.internal.util.FullscreenManager

// Runs the callback selected by index on the given target.
class CallbackRunnable(private val target: Any, private val index: Int) : Runnable {
  override fun run() {
    // Indices 0 to 19 each map to their own branch; any other value, negative or larger, reaches
    // the last branch.
    when (index) {
      0 -> `BannerAdImpl$adPlayCallback$1`.c(target as BannerAdImpl)
      1 -> (target as DefaultDrmSession).release(null)
      // SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      2 -> (target as FullscreenManager).view?.setSystemUiVisibility(1536)
      3 -> MRAIDPresenter.g(target as MRAIDPresenter)
      // Here the target is itself the Context whose profile is written.
      4 -> ProfileInstaller.writeProfile(target as Context)
      // Index 5 treats the target as a no-argument lambda and calls it.
      5 -> (target as () -> Unit).invoke()
      6 -> Ya.b(target as Ya)
      7 -> a_2.e(target as a_2)
      8 -> com.applovin.impl.adview.b.l(target as com.applovin.impl.adview.b)
      9 -> com.ironsource.bj.h(target as com.ironsource.bj)
      10 -> com.applovin.exoplayer2.ui.d.b(target as com.applovin.exoplayer2.ui.d)
      11 -> com.ironsource.dl.n(target as com.ironsource.dl)
      12 -> com.applovin.impl.adview.activity.b.e.p(target as com.applovin.impl.adview.activity.b.e)
      13 -> com.ironsource.ev.c(target as com.ironsource.ev)
      14 -> com.applovin.impl.sdk.network.f.d(target as com.applovin.impl.sdk.network.f)
      15 -> com.yandex.mobile.ads.impl.ff.f(target as com.yandex.mobile.ads.impl.ff)
      16 -> com.applovin.impl.adview.activity.b.g.o(target as com.applovin.impl.adview.activity.b.g)
      17 -> com.yandex.mobile.ads.impl.ga1.d(target as com.yandex.mobile.ads.impl.ga1)
      18 -> com.applovin.impl.sdk.e.p.a(target as com.applovin.impl.sdk.e.p)
      19 -> com.yandex.mobile.ads.impl.t51.b(target as com.yandex.mobile.ads.impl.t51)
      else -> com.ironsource.v3.e(target as com.ironsource.nk)
    }
  }
}
