// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here:
// only the members the app's own ads code calls. No network: every load gives a blank placeholder ad.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    private var requestConfiguration = RequestConfiguration.Builder().build()

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        // No adapters start here; the listener just runs on a later main-looper turn with an empty
        // status.
        post { listener.onInitializationComplete(object : InitializationStatus {}) }
    }

    @JvmStatic
    fun setAppMuted(muted: Boolean) {}

    @JvmStatic
    fun setAppVolume(volume: Float) {}

    @JvmStatic
    fun getRequestConfiguration(): RequestConfiguration = requestConfiguration

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }

    /** Callbacks reach the app on the main thread, as the network's do. */
    internal fun post(callback: () -> Unit) {
        Handler(Looper.getMainLooper()).post(callback)
    }

    /** An empty ad unit id is an invalid request; any other loads the placeholder. */
    internal fun <T> load(adUnitId: String, ad: () -> T, onLoaded: (T) -> Unit, onFailed: (LoadAdError) -> Unit) {
        post {
            if (adUnitId.isEmpty()) onFailed(LoadAdError(1, "Invalid request")) else onLoaded(ad())
        }
    }
}

class RequestConfiguration private constructor(
    private val testDeviceIds: List<String>,
    private val maxAdContentRating: String,
    private val tagForChildDirectedTreatment: Int
) {
    fun toBuilder() = Builder()
        .setTestDeviceIds(testDeviceIds)
        .setMaxAdContentRating(maxAdContentRating)
        .setTagForChildDirectedTreatment(tagForChildDirectedTreatment)

    class Builder {
        private var testDeviceIds = emptyList<String>()
        private var maxAdContentRating = ""
        private var tagForChildDirectedTreatment = TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED

        fun setTestDeviceIds(ids: List<String>) = apply { testDeviceIds = ids }
        fun setMaxAdContentRating(rating: String) = apply { maxAdContentRating = rating }
        fun setTagForChildDirectedTreatment(tag: Int) = apply { tagForChildDirectedTreatment = tag }
        fun build() = RequestConfiguration(testDeviceIds, maxAdContentRating, tagForChildDirectedTreatment)
    }

    companion object {
        const val MAX_AD_CONTENT_RATING_T = "T"
        const val TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1
    }
}

class AdRequest private constructor() {
    class Builder {
        /**
         * This request holds nothing, unlike the SDK's, which carries keywords and extras.
         */
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: com.google.android.gms.ads.rewarded.RewardItem)
}
