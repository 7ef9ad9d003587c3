// Stand-in for the Yandex Mobile Ads SDK interstitial (com.yandex.mobile.ads.interstitial), not served here:
// a blank placeholder ad; showing it reports shown, impression, then dismissed.
package com.yandex.mobile.ads.interstitial

import android.app.Activity
import android.content.Context
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.MobileAds

class InterstitialAd internal constructor() {
    private var listener: InterstitialAdEventListener? = null

    fun setAdEventListener(listener: InterstitialAdEventListener?) {
        this.listener = listener
    }

    /**
     * Show ignores the activity, and onAdClicked and onAdFailedToShow are never called here,
     * unlike in the SDK.
     */
    fun show(activity: Activity) {
        MobileAds.post {
            listener?.onAdShown()
            listener?.onAdImpression(null)
            listener?.onAdDismissed()
        }
    }
}

interface InterstitialAdEventListener {
    fun onAdShown()
    fun onAdFailedToShow(adError: AdError)
    fun onAdDismissed()
    fun onAdClicked()
    fun onAdImpression(impressionData: ImpressionData?)
}

interface InterstitialAdLoadListener {
    fun onAdLoaded(interstitialAd: InterstitialAd)
    fun onAdFailedToLoad(adRequestError: AdRequestError)
}

class InterstitialAdLoader(context: Context) {
    private var listener: InterstitialAdLoadListener? = null

    fun setAdLoadListener(listener: InterstitialAdLoadListener?) {
        this.listener = listener
    }

    fun loadAd(configuration: AdRequestConfiguration) {
        MobileAds.load(configuration, ::InterstitialAd, { listener?.onAdLoaded(it) }, { listener?.onAdFailedToLoad(it) })
    }
}
