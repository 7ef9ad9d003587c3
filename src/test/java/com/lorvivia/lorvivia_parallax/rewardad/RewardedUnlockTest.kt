package com.lorvivia.lorvivia_parallax.rewardad

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.lorvivia.lorvivia_parallax.AppStart
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.ads.WallpaperRewardAdLoadingFragment
import com.lorvivia.lorvivia_parallax.ads.rewarded.AdMobRewardedAdapter
import com.lorvivia.lorvivia_parallax.home.MainPagerFragment
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment
import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** From the start: a premium video of the video tab, unlocked by a rewarded ad from its set button. */
@RunWith(RobolectricTestRunner::class)
class RewardedUnlockTest {

    /** The video feeds load only on a device that runs live wallpapers. */
    @Before
    fun liveWallpapers() = shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER, true)

    /**
     * Opens the first premium video of the video tab and taps set; waits until the preview is back.
     * Returns the preview and the loading screen it opened.
     */
    private fun AppStart.unlockPremiumVideo(): Pair<VideoWallpaperFragment, WallpaperRewardAdLoadingFragment> {
        val pager = screen() as MainPagerFragment
        pager.requireView().findViewById<TabLayout>(R.id.tabs)!!.getTabAt(3)!!.select()
        var feed: VideoFeedFragment? = null
        settle {
            feed = pager.childFragmentManager.fragments.filterIsInstance<VideoFeedFragment>().firstOrNull { it.isResumed }
            feed?.adapter?.items?.any { it.cost > 0 } == true
        }
        val list = feed!!.binding.contentList
        val position = feed!!.adapter.items.indexOfFirst { it.cost > 0 }
        list.scrollToPosition(position)
        settle { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle { (screen() as? VideoWallpaperFragment)?.view != null }
        val preview = screen() as VideoWallpaperFragment
        assertFalse(preview.unlocked)

        var loading: WallpaperRewardAdLoadingFragment? = null
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is WallpaperRewardAdLoadingFragment) loading = f
            }
        }, false)
        preview.binding.bottomSheetWrapper.buttonSet.performClick()
        settle { loading != null && screen() === preview && preview.isResumed }
        assertEquals(preview.wallpaper.id.toInt(), loading!!.requireArguments().getInt(WallpaperRewardAdLoadingFragment.ID))
        return preview to loading!!
    }

    @Test
    fun aRewardedAdUnlocksTheVideoTheLoadingScreenWasOpenedFor() = AppStart().use { start ->
        val (preview, _) = start.unlockPremiumVideo()
        start.settle { preview.unlocked }
        // The ad's run is over: the app-open ad is no longer blocked.
        assertFalse(start.activity.ads.getAppOpenAdapter()!!.isBlocked)
    }

    @Test
    fun anAdThatFailsToLoadLeavesTheVideoLockedAndReportsTheError() = AppStart().use { start ->
        start.settle { start.activity.ads.getRewardedAdapter() != null }
        // An empty ad unit is refused by the network.
        (start.activity.ads.getRewardedAdapter() as AdMobRewardedAdapter).onAgeChange("")
        val (preview, _) = start.unlockPremiumVideo()
        assertFalse(preview.unlocked)
        val message = start.find<TextView> { it.id == R.id.text_message }
        assertEquals(start.app.getString(R.string.error_ad_cant_display), message?.text?.toString())
    }
}
