package unnamed

import androidx.lifecycle.lifecycleScope
import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment

/** Unlocks a premium video by a rewarded ad; the set goes on when the preview is resumed. */
class UnlockAction(private val fragment: VideoWallpaperFragment) : () -> Unit {
    override fun invoke() {
        val adapter = fragment.ads.getRewardedAdapter() ?: return
        adapter.setActionType("download")
        fragment.rewardCallback = { fragment.lifecycleScope.launchWhenResumed(VideoWallpaperWhenResumedBlock(fragment)) }
        fragment.openAdsLoading()
    }
}
