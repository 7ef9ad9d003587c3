/*
 * Wraps a Yandex interstitial ad behind the shared adapter interface, loading it, showing it and
 * reporting outcomes to registered listeners. setAdActivity builds a new ad and starts a load, and
 * the SDK callbacks on this object then update isLoading, isClosed and loadAdError. show reads
 * those flags to either display the ad or report a close plus a named error, and both dismissals
 * and failed shows start the next load.
 */
package com.lorvivia.lorvivia_parallax.ads

import android.app.Activity
import android.content.Context

import com.lorvivia.lorvivia_parallax.ads.data.AdsAge
import com.lorvivia.lorvivia_parallax.ads.data.Status
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener

open class YandexInterstitialSimpleAdapter(
    context: Context,
    @Status status: Int = 0,
    adsAge: AdsAge = AdsAge.NO_AGE_T,
    private var adUnitId: String,
    private val eventName: String,
    private val createRequest: () -> AdRequest,
    lockable: Boolean,
) : AdInterstitialAdapter(context, adsAge, status, lockable), InterstitialAdEventListener {

    companion object {

        // Pseudo error code reported when the ad is still loading at show time
        private const val NOT_FINISHED_LOADING = 1000

        private val YANDEX_ERROR_CODES = mapOf(
            1 to "YANDEX_INTERNAL_ERROR",
            2 to "YANDEX_INVALID_REQUEST",
            3 to "YANDEX_NETWORK_ERROR",
            4 to "YANDEX_NO_FILL",
            5 to "YANDEX_SYSTEM_ERROR",
            0 to "YANDEX_UNKNOWN_ERROR",
            NOT_FINISHED_LOADING to "YANDEX_NOT_FINISHED_LOADING"
        )
    }

    private var interstitialAd: InterstitialAd? = null
    private var onDismissAd: (() -> Unit)? = null
    private var onShowAd: ((action: String) -> Unit)? = null
    private var onErrorAd: ((action: String, message: String) -> Unit)? = null
    /**
     * Built once here and rebuilt only in onAgeChange, so every load reuses this same request.
     */
    private var request = createRequest()
    private var isLoading = false
    private var isClosed = false
    override val errorMessages = YANDEX_ERROR_CODES
    private var loadAdError: AdRequestError? = null

    override fun setOnAdCloseListener(listener: () -> Unit) {
        onDismissAd = listener
    }

    override fun setOnShowAdListener(listener: (action: String) -> Unit) {
        onShowAd = listener
    }

    override fun setOnErrorAdListener(listener: (action: String, message: String) -> Unit) {
        onErrorAd = listener
    }

    override fun setAdActivity(activity: Activity) {
        super.setAdActivity(activity)
        // The previous ad is destroyed and the flags are reset before a new ad is bound to the new
        // activity.
        destroyAd()
        createAd()
    }

    private fun createAd() {
        // With no activity available nothing is created, and interstitialAd keeps whatever it held
        // before.
        getActivity()?.let {
            interstitialAd = InterstitialAd(it).apply {
                setAdUnitId(adUnitId)
            }
            interstitialAd?.setInterstitialAdEventListener(this)
            load()
        }
    }

    private fun destroyAd() {
        interstitialAd?.destroy()
        isLoading = false
        isClosed = false
        loadAdError = null // Clear the error when destroying the ad
    }

    override fun isClosed(): Boolean {
        return isClosed
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        isLoading = false
        // Kept so a later show can name the failure; for example, code 4 maps to YANDEX_NO_FILL.
        loadAdError = error // Save the error
    }

    override fun onAdLoaded() {
        isLoading = false
        loadAdError = null // Clear any previous error
    }

    override fun onAdShown() {
        isClosed = false
        disableInterstitial()
    }

    /**
     * isClosed is set before the listener runs, and a replacement ad starts loading right away.
     */
    override fun onAdDismissed() {
        isClosed = true
        load()
        onDismissAd?.invoke()
    }

    override fun onLeftApplication() {
        // No op
    }

    override fun onReturnedToApplication() {
        // No op
    }

    override fun onImpression(impressionData: ImpressionData?) {
        // No op
    }

    override fun init() {
       // Skips the request when a load is pending or an ad is already loaded, which avoids
       // duplicate loads.
       interstitialAd?.let{
           if (!isLoading && !it.isLoaded) {
               load()
           }
       }
    }

    private fun load() {
        isLoading = true
        loadAd()
    }


    private fun loadAd() {
        interstitialAd?.loadAd(request)
    }

    private fun showAd() {
        interstitialAd?.let {
            if(it.isLoaded) {
                it.show()
                // The show listener fires only after a loaded ad was actually shown.
                onShowAd?.invoke(getAction())
            }
        }
    }

    override fun show() {
        val ad = interstitialAd
        // A nonzero status or a missing ad means nothing is shown, but the close listener still
        // runs so callers can continue.
        if (getStatus() == 0 && ad != null) {
            if (ad.isLoaded) {
                showAd()
            } else {
                // Callers get a close callback before the error, so their flow proceeds as if the
                // ad had closed.
                onDismissAd?.invoke()
                if (isLoading) {
                    // While a load is in flight no new load is started, and the error reports
                    // YANDEX_NOT_FINISHED_LOADING.
                    onErrorAd?.invoke(getAction(), YANDEX_ERROR_CODES[NOT_FINISHED_LOADING]!!)
                } else {
                    val errorMessage = if (loadAdError != null) {
                        // An unmapped code such as 9 falls back to the name stored under 0,
                        // YANDEX_UNKNOWN_ERROR, which is also used when no error was saved.
                        errorMessages[loadAdError?.code] ?: errorMessages[0]!!
                    } else {
                        errorMessages[0]!!
                    }
                    onErrorAd?.invoke(getAction(), errorMessage)
                    // After a failed or never-started load a new attempt begins, so the next show
                    // may succeed.
                    load()
                }
            }
        } else {
            onDismissAd?.invoke()
        }
    }

    override fun onAgeChange(adUnitId: String) {
        this.adUnitId = adUnitId
        // Later loads use a freshly built request from the factory.
        request = createRequest()
       // Only an existing ad is rebuilt; before setAdActivity has run, just the stored id and
       // request change.
       interstitialAd?.let {
           destroyAd()
           createAd()
       }
    }
}
