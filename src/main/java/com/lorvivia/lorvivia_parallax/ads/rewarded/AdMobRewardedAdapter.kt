/*
 * Serves Google Mobile Ads rewarded ads and forwards their events to the base class's
 * rewardListeners, together with its action. Every showReward() stamps its load with a new
 * requestId. Its callbacks act only while that id is still the latest and no cancelReward() has
 * run since. A loaded ad gets contentCallback for open, close and show-failure events. It is shown
 * through the stored activity, with rewardListener for the reward, while resumed, and is otherwise
 * parked in pendingAd.
 */
package com.lorvivia.lorvivia_parallax.ads.rewarded

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge
import com.lorvivia.lorvivia_parallax.ads.data.ErrorCodes
import com.lorvivia.lorvivia_parallax.ads.data.Status

/**
 * Loads on demand: showReward() starts a load, and the loaded ad is shown at once, or on resume()
 * while paused.
 */
open class AdMobRewardedAdapter(
    private val context: Context,
    adsAge: AdsAge,
    private val request: AdRequest,
    @Status status: Int,
    private var adUnitId: String,
    lockable: Boolean
) : AdRewardedAdapter(context, adsAge, status, lockable) {

    override val errorMessages: Map<Int, String> = ErrorCodes.DEFAULT_ERROR_CODES

    private var cancelled = false
    /**
     * Each showReward() increments this and its callbacks capture the new value. After two calls,
     * only the load stamped 2 may act, so a slower first load is ignored.
     */
    private var requestId = 0
    private var resumed = false
    private var pendingAd: RewardedAd? = null

    private val contentCallback = object : FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() {
            // Iterates a snapshot of the listeners taken when the event fires.
            rewardListeners.toList().forEach { it.onOpened(action) }
        }

        override fun onAdDismissedFullScreenContent() {
            rewardListeners.toList().forEach { it.onClosed(action) }
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            rewardListeners.toList().forEach { it.onFailed(adError.message, action) }
        }
    }

    private val rewardListener = OnUserEarnedRewardListener {
        rewardListeners.toList().forEach { it.onReward() }
    }

    // Nothing to prepare: each showReward() loads its own ad.
    override fun init() {}

    // An adapter made after its activity resumed gets no resume() until the next one.
    override fun setAdActivity(activity: Activity) {
        super.setAdActivity(activity)
        // An activity that is not a LifecycleOwner gives null here, and null == true is false. It
        // counts as not resumed, so its first ad waits for resume().
        resumed = (activity as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true
    }

    override fun onAgeChange(adUnitId: String) {
        // Takes effect on the next showReward(). A load that has already started keeps the old
        // unit id.
        this.adUnitId = adUnitId
    }

    override fun showReward() {
        super.showReward()
        // Clears a cancellation left by an earlier request so this load can deliver.
        cancelled = false
        val id = ++requestId
        RewardedAd.load(context, adUnitId, request, object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                // A load finishing after cancelReward is neither shown nor kept.
                if (cancelled || id != requestId) return
                ad.fullScreenContentCallback = contentCallback
                // While paused, the new ad replaces any parked one, so at most one ad waits.
                if (resumed) show(ad) else pendingAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // Failures of superseded or cancelled loads are dropped. An error code absent from
                // errorMessages is passed on as a null message.
                if (!cancelled && id == requestId)
                    rewardListeners.toList().forEach { it.onFailed(errorMessages[error.code], action) }
            }
        })
    }

    override fun cancelReward() {
        super.cancelReward()
        cancelled = true
        // Drops an ad that loaded while paused, so a later resume() shows nothing.
        pendingAd = null
    }

    override fun resume() {
        resumed = true
        pendingAd?.let {
            // Cleared before showing so that a second resume() cannot show the same ad again.
            pendingAd = null
            show(it)
        }
    }

    override fun pause() {
        resumed = false
    }

    override fun destroy() {
        pendingAd = null
    }

    private fun show(ad: RewardedAd) {
        // With no activity set, nothing is shown. The ad has already left pendingAd, so it is not
        // kept.
        activity?.let { ad.show(it, rewardListener) }
    }
}
