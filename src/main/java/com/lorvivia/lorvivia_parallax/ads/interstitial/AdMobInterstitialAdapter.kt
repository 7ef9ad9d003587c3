/*
 * Runs AdMob interstitials behind AdInterstitialAdapter. init starts a load when no ad is held and
 * none is running. show presents the held ad, or reports dismissal and then an error at once. The
 * content callback links each shown ad to the block listener and the interstitial listener. Every
 * branch of show reaches onDismiss, directly or through that callback.
 */
package com.lorvivia.lorvivia_parallax.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge
import com.lorvivia.lorvivia_parallax.ads.data.ErrorCodes
import com.lorvivia.lorvivia_parallax.ads.data.Status

/**
 * Holds at most one loaded AdMob interstitial; a shown ad is dropped and the next one loads when it
 * is dismissed.
 */
open class AdMobInterstitialAdapter(
    context: Context,
    @Status status: Int = Status.AD,
    adsAge: AdsAge = AdsAge.NO_AGE_T,
    private val request: AdRequest,
    private var adUnitId: String,
    lockable: Boolean
) : AdInterstitialAdapter(context, adsAge, status, lockable) {

    private var interstitialAd: InterstitialAd? = null
    /**
     * Kept from the last failed load to choose the message; a successful load clears it.
     */
    private var loadError: LoadAdError? = null
    private var loading = false
    /**
     * Set when a shown ad is dismissed and cleared when the next one shows; isClosed reports it.
     */
    private var closed = false

    private val contentCallback = object : FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() {
            closed = false
            // The ad is dropped as soon as it shows, so it is never shown twice.
            interstitialAd = null
            blockOtherAdListener?.blockAd()
            interstitialListener?.onShow(action)
        }

        // The reload starts before the listener runs, so the next show can find a fresh ad.
        override fun onAdDismissedFullScreenContent() {
            closed = true
            load()
            interstitialListener?.onDismiss()
            blockOtherAdListener?.unblockAd()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // Same order as show's no-ad branch: the caller moves on, then gets the message, then
            // a new load starts.
            interstitialAd = null
            interstitialListener?.onDismiss()
            blockOtherAdListener?.unblockAd()
            interstitialListener?.onError(action, adError.message)
            load()
        }
    }

    override fun getErrorMessages(): Map<Int, String> = ErrorCodes.DEFAULT_ERROR_CODES

    override fun isClosed(): Boolean = closed

    override fun init() {
        if (!loading && interstitialAd == null)
            load()
    }

    override fun onAgeChange(adUnitId: String) {
        this.adUnitId = adUnitId
        // The held ad belongs to the old unit, so it is dropped and a load for the new id begins.
        interstitialAd = null
        load()
    }

    override fun show(listener: InterstitialListener) {
        super.show(listener)
        // A non-AD status skips the ad, and the caller carries on as if it was dismissed.
        if (status != Status.AD) {
            interstitialListener?.onDismiss()
            return
        }
        val ad = interstitialAd
        val activity = activity
        if (ad != null && activity != null) {
            ad.show(activity)
            return
        }
        // No ad: onDismiss comes before onError, so callers proceed.
        interstitialListener?.onDismiss()
        blockOtherAdListener?.unblockAd()
        if (loading) {
            // A load in flight gets its own message and is left to finish instead of being
            // restarted.
            interstitialListener?.onError(action, getErrorMessages()[ErrorCodes.ERROR_CODE_NOT_FINISHED_LOADING])
        } else {
            // The last load's error code picks the message; no code, or one missing from the map,
            // falls back to the unknown-error message.
            interstitialListener?.onError(
                action,
                getErrorMessages()[loadError?.code] ?: getErrorMessages()[ErrorCodes.ERROR_CODE_UNKNOWN_ERROR]
            )
            load()
        }
    }

    private fun load() {
        // loading stays true until a callback runs, which keeps init from starting a second load.
        loading = true
        InterstitialAd.load(context, adUnitId, request, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                loading = false
                loadError = null
                ad.fullScreenContentCallback = contentCallback
                interstitialAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                loading = false
                loadError = error
            }
        })
    }
}
