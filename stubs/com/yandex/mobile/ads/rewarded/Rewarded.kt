// Stand-in for the Yandex Mobile Ads SDK rewarded ad (com.yandex.mobile.ads.rewarded), not served here:
// a blank placeholder ad; showing it reports shown, impression, reward, then dismissed.
package com.yandex.mobile.ads.rewarded

import android.app.Activity
import android.content.Context
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.MobileAds

/**
 * Reward here has no amount or type, both of which the SDK's reward carries.
 */
interface Reward

class RewardedAd internal constructor() {
    private var listener: RewardedAdEventListener? = null

    fun setAdEventListener(listener: RewardedAdEventListener?) {
        this.listener = listener
    }

    /**
     * Clicks and failed shows are never reported here, unlike in the SDK.
     */
    fun show(activity: Activity) {
        MobileAds.post {
            listener?.onAdShown()
            listener?.onAdImpression(null)
            listener?.onRewarded(object : Reward {})
            listener?.onAdDismissed()
        }
    }
}

interface RewardedAdEventListener {
    fun onAdShown()
    fun onAdFailedToShow(adError: AdError)
    fun onAdDismissed()
    fun onAdClicked()
    fun onAdImpression(impressionData: ImpressionData?)
    fun onRewarded(reward: Reward)
}

interface RewardedAdLoadListener {
    fun onAdLoaded(rewarded: RewardedAd)
    fun onAdFailedToLoad(error: AdRequestError)
}

class RewardedAdLoader(context: Context) {
    private var listener: RewardedAdLoadListener? = null

    fun setAdLoadListener(listener: RewardedAdLoadListener?) {
        this.listener = listener
    }

    fun loadAd(configuration: AdRequestConfiguration) {
        MobileAds.load(configuration, ::RewardedAd, { listener?.onAdLoaded(it) }, { listener?.onAdFailedToLoad(it) })
    }
}
