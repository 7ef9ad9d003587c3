/*
 * Drives an AppLovin MAX interstitial, with the adapter acting as its own listener. It tracks the
 * loading state, the last load error and whether the ad was closed, and reloads after each hide or
 * display failure. A MaxInterstitialAd exists only after setAdActivity has run, so init, show and
 * onAgeChange do nothing before then. If no ad is ready, show reports NOT_FINISHED_LOADING while a
 * load is pending. Otherwise it maps the last load error to a name and starts a reload.
 */
package com.lorvivia.lorvivia_parallax.ads.interstitial

import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge
import com.lorvivia.lorvivia_parallax.ads.data.ErrorCodes
import com.lorvivia.lorvivia_parallax.ads.data.Status

open class AppLovinInterstitialAdapter(
    context: Context,
    @Status status: Int = Status.AD,
    adsAge: AdsAge = AdsAge.NO_AGE_T,
    adUnitId: String,
    lockable: Boolean

) :
    AdInterstitialAdapter(context, adsAge, status, lockable), MaxAdListener {

    private var interstitialAd: MaxInterstitialAd? = null
    /**
     * Set by loadInterstitial and cleared by either load callback. show uses it to tell a pending
     * load from a failed one.
     */
    private var loading = false
    private var closed = false
    private var adUnitId = adUnitId


    override fun getErrorMessages(): Map<Int, String> {
        return ErrorCodes.APPLOVIN_ERROR_CODES
    }

    private var lastError: MaxError? = null

    override fun onAdLoaded(maxAd: MaxAd) {
        loading = false
        lastError = null
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        loading = false
        lastError = error
    }

    /**
     * Unblocks other ads and starts a fresh load, so a later show can find a ready ad.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        blockOtherAdListener?.unblockAd()
        interstitialListener?.onError(action, error.message)
        loadInterstitial()
    }

    override fun onAdClicked(maxAd: MaxAd) {
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        closed = false
        blockOtherAdListener?.blockAd()
        interstitialListener?.onShow(action)
    }

    /**
     * The next load is requested before onDismiss and unblockAd are called.
     */
    override fun onAdHidden(maxAd: MaxAd) {
        closed = true
        loadInterstitial()
        interstitialListener?.onDismiss()
        blockOtherAdListener?.unblockAd()
    }

    /**
     * The ad is rebuilt only when one already exists. Otherwise the new unit id is stored and used
     * by the next setAdActivity.
     */
    override fun onAgeChange(adUnitId: String) {
        this.adUnitId = adUnitId
        interstitialAd?.let { ad ->
            ad.destroy()
            loading = false
            closed = false
            lastError = null
            interstitialAd = MaxInterstitialAd(adUnitId, activity).apply {
                setListener(this@AppLovinInterstitialAdapter)
            }
            loadInterstitial()
        }
    }

    override fun setAdActivity(activity: Activity) {
        super.setAdActivity(activity)

        interstitialAd?.destroy()
        interstitialAd = MaxInterstitialAd(adUnitId, activity).apply {
            setListener(this@AppLovinInterstitialAdapter)
        }
        loadInterstitial()
    }

    override fun init() {
        interstitialAd?.let { ad ->
            if (!loading && !ad.isReady)
                loadInterstitial()
        }
    }

    override fun isClosed(): Boolean {
        return closed
    }

    override fun show(listener: InterstitialListener) {
        super.show(listener)
        // With any status other than Status.AD, the call only stores the listener.
        if (this.status == Status.AD) {
            interstitialAd?.let { ad ->
                if (ad.isReady) {
                    interstitialAd?.let { ad ->
                        if (ad.isReady)
                            ad.showAd()
                    }
                } else {
                    blockOtherAdListener?.unblockAd()

                    if (loading) {
                        interstitialListener?.onError(
                            action,
                            ErrorCodes.APPLOVIN_ERROR_CODES[1000]!!
                        )
                    } else {
                        // A code missing from the table also gives null and falls back to the -1
                        // name. For example, code -5001 yields APPLOVIN_AD_LOAD_FAILED, while code
                        // 5 yields APPLOVIN_UNSPECIFIED.
                        val errorMessage = lastError?.let {
                            getErrorMessages()[it.code]
                        } ?: getErrorMessages()[-1]!!
                        interstitialListener?.onError(action, errorMessage)
                        loadInterstitial()
                    }
                }
            }
        }
    }

    private fun loadInterstitial() {
        loading = true
        interstitialAd?.loadAd()
    }
}
