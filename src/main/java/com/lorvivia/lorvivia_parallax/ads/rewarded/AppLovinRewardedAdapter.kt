/*
 * Adapts AppLovin MAX rewarded ads, and is itself the MAX listener for them. The ad instance is
 * created only in setAdActivity, since getInstance needs an activity, and showReward starts a load
 * instead of showing a preloaded ad. When the load completes, the ad is shown at once if the
 * adapter is resumed, or deferred until resume() otherwise. cancelReward suppresses both that
 * display and load-failure reports. Display, reward, hide and failure events are forwarded to
 * every reward listener with the current action.
 */
package com.lorvivia.lorvivia_parallax.ads.rewarded

import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge
import com.lorvivia.lorvivia_parallax.ads.data.ErrorCodes
import com.lorvivia.lorvivia_parallax.ads.data.Status

open class AppLovinRewardedAdapter(
    context: Context,
    adsAge: AdsAge = AdsAge.NO_AGE_T,
    @Status status: Int = Status.AD,
    adUnitId: String,
    lockable: Boolean
) : AdRewardedAdapter(context, adsAge, status, lockable), MaxRewardedAdListener {

    override val errorMessages: Map<Int, String> = ErrorCodes.APPLOVIN_ERROR_CODES

    private var rewardedAd: MaxRewardedAd? = null

    /**
     * Set by cancelReward and cleared by showReward and onAgeChange; while true, onAdLoaded
     * neither shows nor defers the ad, and load failures are not reported.
     */
    private var cancelled: Boolean = false

    /**
     * Starts false, so a load that finishes before the first resume() is deferred rather than
     * shown.
     */
    private var resumed = false

    /**
     * Set when a load completes while paused; resume() consumes it once.
     */
    private var pendingShow = false

    override fun showReward() {
        super.showReward()

        cancelled = false

        // Does nothing before setAdActivity, because rewardedAd is still null.
        rewardedAd?.loadAd()
    }

    override fun cancelReward() {
        super.cancelReward()
        cancelled = true
        pendingShow = false
    }

    private var adUnitId = adUnitId

    override fun setAdActivity(activity: Activity) {
        super.setAdActivity(activity)

        rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity)
        rewardedAd?.setListener(this)
    }

    override fun init() {
        // AppLovin requires activity for initialization, so we do initialization later
        // Nothing is done in init()
    }

    override fun onAgeChange(adUnitId: String) {
        this.adUnitId = adUnitId

        // Only an existing instance is recreated; before setAdActivity the new id is just stored
        // for the later getInstance.
        rewardedAd?.let {
            it.destroy()
            cancelled = false
            resumed = false
            pendingShow = false

            rewardedAd = MaxRewardedAd.getInstance(this.adUnitId, activity)
            rewardedAd?.setListener(this)
        }
    }

    override fun resume() {
        super.resume()

        resumed = true
        if (pendingShow) {
            pendingShow = false

            val rewardedAdLocal = rewardedAd
            // If the ad is no longer ready, the deferred show is dropped, since the flag was
            // already cleared.
            if (rewardedAdLocal?.isReady == true) {
                rewardedAdLocal.showAd()
            }
        }
    }

    override fun pause() {
        super.pause()
        resumed = false
    }

    override fun destroy() {
        super.destroy()
        pendingShow = false
    }

    override fun onRewardedVideoStarted(ad: MaxAd) {}

    override fun onRewardedVideoCompleted(ad: MaxAd) {}

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        rewardListeners.forEach {
            it.onReward()
        }
    }

    override fun onAdLoaded(ad: MaxAd) {
        if (!cancelled) {
            rewardedAd?.let {
                if (resumed) {
                    if (it.isReady) {
                        it.showAd()
                    }
                } else {
                    pendingShow = true
                }
            }
        }
    }

    override fun onAdHidden(ad: MaxAd) {
        rewardListeners.forEach {
            it.onClosed(action)
        }

    }

    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdDisplayed(ad: MaxAd) {
        rewardListeners.forEach {
            it.onOpened(action)
        }
    }

    override fun onAdLoadFailed(ad: String, error: MaxError) {
        if (!cancelled) {
            rewardListeners.forEach {
                // A code missing from the map gives a null message, which onFailed accepts.
                it.onFailed(errorMessages[error.code], action)
            }
        }
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        rewardListeners.forEach {
            it.onFailed(errorMessages[error.code], action)
        }
    }
}
