/*
 * Loads one Google Mobile Ads interstitial at a time and shows it on demand, reporting outcomes
 * through three optional listeners. init or onAgeChange starts a load, and the load callback
 * stores either the ad or its error, with isLoading covering the gap between. show then displays
 * the stored ad, or it releases the caller at once and reports why. The slot is cleared once the
 * ad is displayed, and dismissal starts the next load, so each loaded ad is shown at most once.
 */
package com.lorvivia.lorvivia_parallax.ads

import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge
import com.lorvivia.lorvivia_parallax.ads.data.Status

open class InterstitialSimpleAdapter(
    context: Context,
    @Status status: Int = 0,
    adsAge: AdsAge = AdsAge.NO_AGE_T,
    private val request: AdRequest,
    private var adUnitId: String,
    private val eventName: String,
    lockable: Boolean
) : AdInterstitialAdapter(context, adsAge, status, lockable), AdFullscreenListener<InterstitialAd> {

    private var interstitialAd: InterstitialAd? = null
    private var loadAdError: LoadAdError? = null
    private var isClosed = false
    private var isLoading = false

    private var onDismissAd: (() -> Unit)? = null
    private var onShowAd: ((action: String) -> Unit)? = null
    private var onErrorAd: ((action: String, error: String) -> Unit)? = null
    override val errorMessages = DEFAULT_ERROR_CODES

    override fun setOnAdCloseListener(listener: () -> Unit) {
        onDismissAd = listener
    }

    override fun setOnShowAdListener(listener: (action: String) -> Unit) {
        onShowAd = listener
    }

    override fun setOnErrorAdListener(listener: (action: String, error: String) -> Unit) {
        onErrorAd = listener
    }

    override fun isClosed(): Boolean {
        return isClosed
    }

    /**
     * A non-zero status skips the ad entirely: only the close listener fires, with no error report
     * and no load.
     */
    override fun show() {
        if (status != 0) {
            onDismissAd?.invoke()
            return
        }
        if (interstitialAd != null) {
            showAd()
        } else {
            // Without a ready ad, the caller is released first through the close listener and then
            // told why through the error listener.
            onDismissAd?.invoke()
            // While a load is pending, the error is NOT_FINISHED_LOADING and no second load is
            // started.
            if (isLoading) {
                onErrorAd?.invoke(action, DEFAULT_ERROR_CODES[1000]!!)
            } else {
                // Maps the code of the last load failure to its name, so ERROR_CODE_NO_FILL gives
                // "NO_FILL". No stored failure, or a code missing from the map, gives
                // UNKNOWN_ERROR.
                val errorMessage = loadAdError?.let { errorMessages[it.code] } ?: UNKNOWN_ERROR
                onErrorAd?.invoke(action, errorMessage)
                // Retries the load so that a later show can succeed.
                load()
            }
        }
    }

    override fun onAgeChange(adUnitId: String) {
        // Reloads even when an ad is already held. The new load result replaces the held ad, and a
        // failed load clears it.
        this.adUnitId = adUnitId
        load()
    }

    override fun init() {
        // Skips loading when an ad is already held, so repeated init calls keep the current ad.
        if (interstitialAd == null) {
            load()
        }
    }

    private fun load() {
        // Set before the request so that a show during loading reports NOT_FINISHED_LOADING
        // instead of starting another load.
        isLoading = true
        loadAd()
    }

    private fun loadAd() {
        InterstitialAd.load(context, adUnitId, request, object : InterstitialAdLoadCallback() {

            override fun onAdFailedToLoad(adError: LoadAdError) {
                this@InterstitialSimpleAdapter.onAdFailedToLoad(adError)
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                this@InterstitialSimpleAdapter.onAdLoaded(ad)
            }
        })
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        interstitialAd = null
        isLoading = false
        this.loadAdError = loadAdError
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        val callback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                this@InterstitialSimpleAdapter.onAdShowedFullScreenContent()
            }

            override fun onAdDismissedFullScreenContent() {
                this@InterstitialSimpleAdapter.onAdDismissedFullScreenContent()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                this@InterstitialSimpleAdapter.onAdFailedToShowFullScreenContent(adError)
            }
        }
        isLoading = false
        // Clearing the old error stops a later show from reporting a failure that this successful
        // load has replaced.
        loadAdError = null
        interstitialAd = ad
        // The callback is attached at load time so that the show, dismiss and show-failure events
        // reach this adapter's handlers.
        ad.fullScreenContentCallback = callback
    }

    private fun showAd() {
        // Does nothing, and no listener fires, when no activity has been set through
        // setAdActivity.
        activity?.let { interstitialAd?.show(it) }
    }

    override fun onAdShowedFullScreenContent() {
        isClosed = false
        // Clearing the ad on display keeps it from being shown twice. disableInterstitial then
        // records, for lockable adapters only, that no further interstitial is needed.
        interstitialAd = null
        disableInterstitial()
        onShowAd?.invoke(action)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        onErrorAd?.invoke(action, adError.message)
    }

    override fun onAdDismissedFullScreenContent() {
        // isClosed becomes true only here. The reload starts before the close listener runs, so
        // the next ad is already requested when the caller resumes.
        interstitialAd = null
        isClosed = true
        load()
        onDismissAd?.invoke()
    }

    companion object {

        private const val UNKNOWN_ERROR = "UNKNOWN_ERROR"

        /**
         * The 1000 entry is looked up directly by show for the still-loading case.
         */
        private val DEFAULT_ERROR_CODES = mapOf(
            AdRequest.ERROR_CODE_INTERNAL_ERROR to "INTERNAL_ERROR",
            AdRequest.ERROR_CODE_INVALID_REQUEST to "INVALID_REQUEST",
            AdRequest.ERROR_CODE_NETWORK_ERROR to "NETWORK_ERROR",
            AdRequest.ERROR_CODE_NO_FILL to "NO_FILL",
            AdRequest.ERROR_CODE_MEDIATION_NO_FILL to "MEDIATION_NO_FILL",
            1000 to "NOT_FINISHED_LOADING"
        )
    }
}
