// Stand-in for the Google Mobile Ads SDK rewarded ad (com.google.android.gms.ads.rewarded), not served
// here: a blank placeholder ad; showing it reports shown, reward earned, then dismissed.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener

/**
 * RewardItem here has no amount or type, both of which the SDK's reward item provides.
 */
interface RewardItem

class RewardedAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        MobileAds.post {
            fullScreenContentCallback?.onAdShowedFullScreenContent()
            listener.onUserEarnedReward(object : RewardItem {})
            fullScreenContentCallback?.onAdDismissedFullScreenContent()
        }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            MobileAds.load(adUnitId, ::RewardedAd, callback::onAdLoaded, callback::onAdFailedToLoad)
        }
    }
}

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(ad: RewardedAd) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}
