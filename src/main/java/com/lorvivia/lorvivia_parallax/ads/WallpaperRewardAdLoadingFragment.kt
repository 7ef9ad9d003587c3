/*
 * Hosts a loading screen that asks the shared rewarded-ad adapter to show its ad, then leaves
 * through the router when the ad closes or fails, or when the user cancels. onViewCreated adds the
 * private closer listener to the adapter before calling showReward, and does so only on a fresh
 * creation. Every exit path shown goes through close(), which cancels the reward, removes closer
 * and exits. Back presses and overlay taps first log a cancel event.
 */
package com.lorvivia.lorvivia_parallax.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import com.github.terrakok.cicerone.Router
import com.lorvivia.analytics.Analytics
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.ads.rewarded.RewardListener
import com.lorvivia.lorvivia_parallax.internal.BaseFragment
import com.lorvivia.lorvivia_parallax.rewardad.WallpaperRewardAd
import javax.inject.Inject

/**
 * Shows loading while the rewarded ad loads, then the ad; closes once the ad is closed or fails.
 * The screen that opened it set its own reward listener on the adapter, which unlocks its wallpaper.
 */
class WallpaperRewardAdLoadingFragment : BaseFragment(R.layout.layout_loading) {

    @Inject
    lateinit var navigator: Router

    /**
     * Both are read from the arguments in onCreate and stay null without arguments; they are then
     * sent as null in the show event and the cancel event.
     */
    private var id: Int? = null
    private var imageType: String? = null

    /**
     * Stays on the adapter only while the ad runs: onFailed and onClosed both end the screen,
     * while onOpened and onReward do nothing here.
     */
    private val closer = object : RewardListener {
        override fun onOpened(action: String) {}
        override fun onFailed(message: String?, action: String) {
            showTopMessage(R.string.error_ad_cant_display)
            close()
        }
        override fun onReward() {}
        override fun onClosed(action: String) = close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 for a missing key, so id is never null once arguments exist.
            id = it.getInt(ID)
            imageType = it.getString(IMAGE_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.layout_loading, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the loading overlay cancels the ad loading
        this.view!!
            .findViewById<FrameLayout>(R.id.loading_overlap)!!
            .setOnClickListener { cancel() }

        Analytics.send(
            listOf("wallpaper", "rewarded", "show"),
            mapOf(
                "type" to "download",
                "image_type" to imageType,
                "id" to id
            )
        )
        // Only on first creation, so a recreated fragment neither adds closer again nor requests
        // the ad a second time.
        if (savedInstanceState == null) {
            // With no adapter the screen exits at once, and close then finds nothing to cancel.
            val adapter = ads.getRewardedAdapter() ?: return close()
            adapter.rewardListeners.add(closer)
            adapter.showReward()
        }
    }

    override fun onResume() {
        super.onResume()
        // Bound to viewLifecycleOwner, so the dispatcher drops it when the view is destroyed;
        // until then Back cancels rather than just popping.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { cancel() }
    }

    private fun cancel() {
        // This only logs the cancel event; the ad itself is stopped by cancelReward inside close.
        WallpaperRewardAd.cancelAdsLoading(id)
        close()
    }

    /** Leaves the screen; the ad's run ends, so other ads are unblocked. */
    private fun close() {
        ads.getRewardedAdapter()?.cancelReward()
        ads.getRewardedAdapter()?.removeRewardListener(closer)
        navigator.exit()
    }

    companion object {
        const val ID = "id"
        const val IMAGE_TYPE = "image_type"

        /**
         * Arguments are kept across recreation, so onCreate can read the id and type back.
         */
        fun newInstance(id: Int, imageType: String): WallpaperRewardAdLoadingFragment {
            return WallpaperRewardAdLoadingFragment().apply {
                arguments = Bundle().apply {
                    putInt(ID, id)
                    putString(IMAGE_TYPE, imageType)
                }
            }
        }
    }
}
