/*
 * Packs many unrelated deferred calls into one Runnable. The tag chosen at construction picks a
 * branch, and run casts target and argument to the types that branch needs before calling it. A
 * value of the wrong type makes the cast throw ClassCastException. Most casts are nullable and let
 * null through, while the non-null casts in branches 1 and 4 throw on null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.C7
import com.inmobi.media.Mc
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleError
import com.vungle.ads.internal.VungleInitializer
import com.lorvivia.lorvivia_parallax.databinding.ContentWelcomeLogoBinding
import com.lorvivia.lorvivia_parallax.welcome.WelcomeFragment
import com.yandex.div.state.DivStateCacheImpl
import com.yandex.mobile.ads.impl.ni1
import java.util.HashSet

// Runs one of several callbacks, chosen by tag, on the two stored arguments
class SwitchRunnable3(val tag: Int, val target: Any?, val argument: Any?) :
  Runnable {
  override fun run() {
    // Tags 0 through 15 each have their own branch; every other value, negative ones included,
    // runs the final inmobi call.
    when (this.tag) {
      0 -> C7.a(this.target as C7?, this.argument as com.inmobi.media.md?)
      1 -> {
        val cache = this.target as DivStateCacheImpl
        val cardId = this.argument as String
        // Removes the stored div states for the card id passed as the argument.
        cache.a.divStateDao.deleteByCardId(cardId)
      }
      2 -> Mc.a(this.target as Mc?, this.argument as AdMetaInfo?)
      3 -> VungleInitializer.c(this.target as InitializationListener?, this.argument as VungleError?)
      4 -> {
        val binding = this.target as ContentWelcomeLogoBinding
        val fragment = this.argument as WelcomeFragment
        // All three animators use 450 ms and an accelerating interpolator and are started one
        // after another, so they run together.
        val logoAnimator: ViewPropertyAnimator = binding.imageLogo.animate()
          .setInterpolator(AccelerateInterpolator())
        val imageLogo: AppCompatImageView = binding.imageLogo
        // The logo moves by minus a quarter of the offset's first component, using integer
        // division. For example, an offset of 200 moves it by -50, and 203 also gives -50. If
        // first is not a Number, the cast throws.
        logoAnimator.translationYBy((-(fragment.getViewOffset(imageLogo).first as Number).toInt() / 4).toFloat())
          .setDuration(450L).start()
        val appNameAnimator: ViewPropertyAnimator = binding.imageAppName.animate()
          .setInterpolator(AccelerateInterpolator())
        val imageAppName: AppCompatImageView = binding.imageAppName
        // The app name moves by the full offset and fades to fully transparent.
        appNameAnimator.translationYBy((fragment.getViewOffset(imageAppName).first as Number).toInt().toFloat())
          .alpha(0.0f)
          .setDuration(450L).start()
        val appNameLiveAnimator: ViewPropertyAnimator = binding.imageAppNameLive.animate()
          .setInterpolator(AccelerateInterpolator())
        val imageAppNameLive: AppCompatImageView = binding.imageAppNameLive
        // Only this last animator gets an end action, which runs IndexedRunnable with tag 9 on the
        // fragment once it finishes.
        appNameLiveAnimator.translationYBy((fragment.getViewOffset(imageAppNameLive).first as Number).toInt().toFloat())
          .alpha(0.0f)
          .setDuration(450L).withEndAction(IndexedRunnable(fragment, 9)).start()
      }
      5 -> com.applovin.impl.privacy.a.c.f(
        this.target as com.applovin.impl.privacy.a.c?, this.argument as Activity?
      )
      6 -> com.yandex.mobile.ads.impl.ce.a_2.g(
        this.target as com.yandex.mobile.ads.impl.ce.a_2?, this.argument as com.yandex.mobile.ads.impl.wt?
      )
      7 -> com.applovin.impl.mediation.g.u(this.target as com.applovin.impl.mediation.g?, this.argument as Activity?)
      8 -> com.ironsource.gl.x(this.target as com.ironsource.gl?, this.argument as LevelPlayAdError?)
      9 -> com.yandex.mobile.ads.impl.hg.b(
        this.target as com.yandex.mobile.ads.impl.hg?, this.argument as com.yandex.mobile.ads.impl.r5?
      )
      10 -> com.my.target.ja.a(this.target as com.my.target.ja?, this.argument as String?)
      11 -> com.applovin.impl.sdk.utils.m.J(
        this.target as AppLovinAdVideoPlaybackListener?, this.argument as AppLovinAd?
      )
      12 -> com.yandex.mobile.ads.impl.mf1.b(this.target as com.yandex.mobile.ads.impl.mf1?, this.argument as Activity?)
      13 -> ni1.i(this.target as ni1?, this.argument as ni1.a_2?)
      14 -> com.ironsource.ol.f(this.target as com.ironsource.ol?, this.argument as LevelPlayAdInfo?)
      // The HashSet cast checks only the raw type, so its element types are not verified.
      15 -> @Suppress("UNCHECKED_CAST") com.yandex.mobile.ads.impl.ue0.b(
        this.target as HashSet<Any?>?, this.argument as com.yandex.mobile.ads.impl.kg0?
      )
      else -> @Suppress("UNCHECKED_CAST") com.inmobi.media.wa.a(
        this.target as ((Any?) -> Unit)?, this.argument as com.inmobi.media.wa?
      )
    }
  }
}
