/*
 * Acts as a no-argument function that does one thing with target, chosen by kind: start a full
 * preview coroutine, set up the interstitial and rewarded ad adapters on an activity, hand back
 * target unchanged, or show a terms dialog on a video wallpaper fragment.
 */
package unnamed

import com.lorvivia.lorvivia_parallax.home.MainActivity
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment
import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchAction(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val fragment = this.target as FullPreviewFragment
                CoroutineScope(Dispatchers.Main).launch(
                    block = FullPreviewActionLambda(fragment, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            1 -> {
                val activity = this.target as MainActivity
                activity.ads.initInterstitialAdapter(activity)
                activity.ads.initRewardedAdapter(activity)
                return Unit
            }
            // Kind 2 does no work and just returns target, so the instance acts as a fixed
            // supplier.
            2 -> return this.target
            else -> {
                val fragment = this.target as VideoWallpaperFragment
                fragment.showTermsOfUserDialog("agree_terms_private_policy", TermsAcceptedAction(fragment))
                return Unit
            }
        }
    }
}
