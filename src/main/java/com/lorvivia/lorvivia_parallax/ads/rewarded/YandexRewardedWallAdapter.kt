/*
 * Serves Yandex Mobile Ads rewarded ads through one RewardedAdLoader and starts a load for each
 * showReward(). Events are forwarded to the base class's rewardListeners. Instead of request ids,
 * loadsInFlight counts unfinished loads, and only the callback that brings it to zero acts,
 * provided cancelled is still false. A delivered ad is shown while resumed or parked in pendingAd
 * until resume(). destroy() sets cancelled and detaches the load listener and the parked ad's
 * event listener.
 */
package com.lorvivia.lorvivia_parallax.ads.rewarded

import android.content.Context
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge
import com.lorvivia.lorvivia_parallax.ads.data.ErrorCodes
import com.lorvivia.lorvivia_parallax.ads.data.Status
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoader

/**
 * Loads on demand like the other rewarded adapters; the user's age is read on each request
 * (getUserAge returns Any, as ActionRunner passes it).
 */
class YandexRewardedWallAdapter(
    context: Context,
    adsAge: AdsAge,
    @Status status: Int,
    private var adUnitId: String,
    lockable: Boolean,
    private val getUserAge: () -> Any
) : AdRewardedAdapter(context, adsAge, status, lockable) {

    override val errorMessages: Map<Int, String> = ErrorCodes.YANDEX_ERROR_CODES

    private val loader = RewardedAdLoader(context)
    private var cancelled = false
    /**
     * Example: two showReward() calls make this 2. The first callback brings it to 1 and is
     * ignored, and the second brings it to 0 and is used, whichever load it belongs to.
     */
    private var loadsInFlight = 0
    private var resumed = false
    private var pendingAd: RewardedAd? = null

    private val eventListener = object : RewardedAdEventListener {
        override fun onAdShown() {
            rewardListeners.toList().forEach { it.onOpened(action) }
        }

        override fun onAdFailedToShow(adError: AdError) {
            // The Yandex AdError is not forwarded, so listeners receive a null message.
            rewardListeners.toList().forEach { it.onFailed(null, action) }
        }

        override fun onAdDismissed() {
            rewardListeners.toList().forEach { it.onClosed(action) }
        }

        // Clicks and impressions are not reported to the listeners.
        override fun onAdClicked() {}

        override fun onAdImpression(impressionData: ImpressionData?) {}

        override fun onRewarded(reward: Reward) {
            rewardListeners.toList().forEach { it.onReward() }
        }
    }

    init {
        // Registered once for the loader, so the result of every loadAd call arrives through this
        // listener until destroy() replaces it with null.
        loader.setAdLoadListener(object : RewardedAdLoadListener {
            override fun onAdLoaded(rewarded: RewardedAd) {
                // Only the latest request's ad is used; one finishing after cancelReward is neither
                // shown nor kept.
                if (--loadsInFlight > 0 || cancelled) return
                rewarded.setAdEventListener(eventListener)
                if (resumed) show(rewarded) else pendingAd = rewarded
            }

            override fun onAdFailedToLoad(error: AdRequestError) {
                // Failures also decrement the counter, so an earlier failed load does not hold
                // back a later one. A failure is reported only when it was the last outstanding
                // load.
                if (--loadsInFlight == 0 && !cancelled)
                    rewardListeners.toList().forEach { it.onFailed(errorMessages[error.code], action) }
            }
        })
    }

    // Nothing to prepare: each showReward() loads its own ad.
    override fun init() {}

    override fun onAgeChange(adUnitId: String) {
        this.adUnitId = adUnitId
    }

    override fun showReward() {
        super.showReward()
        cancelled = false
        // Counted before loadAd, so the matching callback's decrement always has a count to take
        // off.
        loadsInFlight++
        loader.loadAd(AdRequestConfiguration.Builder(adUnitId).setAge(getUserAge().toString()).build())
    }

    override fun cancelReward() {
        super.cancelReward()
        cancelled = true
        // A running load still decrements loadsInFlight when it ends, which keeps the count
        // balanced. cancelled only suppresses its result.
        pendingAd = null
    }

    override fun resume() {
        resumed = true
        pendingAd?.let {
            // Cleared first so that a repeated resume() cannot show the ad twice.
            pendingAd = null
            show(it)
        }
    }

    override fun pause() {
        resumed = false
    }

    override fun destroy() {
        // Set first so that any load callback still arriving is ignored.
        cancelled = true
        loader.setAdLoadListener(null)
        pendingAd?.setAdEventListener(null)
        pendingAd = null
    }

    private fun show(ad: RewardedAd) {
        // The reward comes through eventListener.onRewarded, so show needs only the activity. With
        // no activity set, nothing is shown.
        activity?.let { ad.show(it) }
    }
}
