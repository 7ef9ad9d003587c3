/*
 * Wraps a Yandex interstitial loader, holding at most one loaded ad, whether a load is in flight,
 * and the last load error. The load listener set in the init block stores either the ad or the
 * error and clears the loading flag, which requestAd sets. init() starts a load only when idle
 * with no ad. show() either displays the held ad and reloads after it is dismissed, or reports
 * dismissal plus an error and retries. An age change stores the new ad unit id, drops the held ad
 * and loads again.
 */
package com.lorvivia.lorvivia_parallax.ads.interstitial

import android.content.Context
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge
import com.lorvivia.lorvivia_parallax.ads.data.ErrorCodes
import com.lorvivia.lorvivia_parallax.ads.data.Status
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

open class YandexInterstitialAdapter(
    context: Context,
    @Status status: Int = Status.AD,
    adsAge: AdsAge = AdsAge.NO_AGE_T,
    adUnitId: String,
    private val getUserAge: () -> Int,
    lockable: Boolean
) : AdInterstitialAdapter(context, adsAge, status, lockable) {

    /**
     * The ad ready to show; it is null until onAdLoaded, and is reset to null after it is
     * dismissed, fails to show, or the age changes.
     */
    private var interstitialAd: InterstitialAd? = null

    private val loader = InterstitialAdLoader(context)

    /**
     * True from requestAd until either load callback fires; init() and show() use it to avoid
     * stacking requests and to pick the still-loading error.
     */
    private var loading = false

    /**
     * Set false when an ad is shown and true when it is dismissed; a failure to show leaves it
     * unchanged.
     */
    private var closed = false

    override fun isClosed(): Boolean = closed

    override fun getErrorMessages(): Map<Int, String> = ErrorCodes.YANDEX_ERROR_CODES

    /**
     * Last load failure, cleared on a successful load; show() looks up its code in the error
     * message map.
     */
    private var loadError: AdRequestError? = null

    private var adUnitId = adUnitId

    override fun onAgeChange(adUnitId: String) {
        this.adUnitId = adUnitId
        // Detaching the listener stops the dropped ad's callbacks from changing this adapter's
        // state.
        interstitialAd?.setAdEventListener(null)
        interstitialAd = null
        requestAd()
    }

    init {
        // Registered once at construction, so every loadAd on this loader reports back here.
        loader.setAdLoadListener(object : InterstitialAdLoadListener {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                this@YandexInterstitialAdapter.interstitialAd = interstitialAd
                loading = false
                loadError = null
            }

            override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                loading = false
                loadError = adRequestError
            }
        })
    }

    private fun requestAd() {
        loading = true

        // The age is read from getUserAge at request time, so a changed age applies to the next
        // load.
        val adRequestConfiguration = AdRequestConfiguration.Builder(adUnitId)
            .setAge(getUserAge().toString())
            .build()

        loader.loadAd(adRequestConfiguration)
    }

    override fun init() {
        if (!loading && interstitialAd == null) {
            requestAd()
        }
    }

    override fun show(listener: InterstitialListener) {
        super.show(listener)

        // With a status other than AD, report dismissal immediately and release other ads, so the
        // caller continues as if the ad closed.
        if (status != Status.AD) {
            interstitialListener?.onDismiss()
            blockOtherAdListener?.unblockAd()
            return
        }

        if (interstitialAd != null) {
            if (activity != null) {
                // A local non-null copy, because the field can be cleared by the callbacks below.
                val interstitialAd = interstitialAd!!
                interstitialAd.setAdEventListener(object : InterstitialAdEventListener {
                    override fun onAdShown() {
                        closed = false
                    }

                    override fun onAdDismissed() {
                        // The field is cleared before requestAd, so init() and the next show() see
                        // no ad until the new load returns.
                        this@YandexInterstitialAdapter.interstitialAd?.setAdEventListener(null)
                        this@YandexInterstitialAdapter.interstitialAd = null
                        closed = true
                        requestAd()
                        interstitialListener?.onDismiss()
                        blockOtherAdListener?.unblockAd()
                    }

                    override fun onAdClicked() {
                    }

                    override fun onAdImpression(impressionData: ImpressionData?) {
                    }

                    override fun onAdFailedToShow(adError: AdError) {
                        // The ad is dropped without a reload; the next show() finds no ad and not
                        // loading, so it requests one.
                        this@YandexInterstitialAdapter.interstitialAd?.setAdEventListener(null)
                        this@YandexInterstitialAdapter.interstitialAd = null
                        interstitialListener?.onDismiss()
                        blockOtherAdListener?.unblockAd()
                    }

                })

                interstitialAd.show(activity!!)
                // Other ads are blocked only after show is called, and the caller is told the
                // current action was shown.
                blockOtherAdListener?.blockAd()
                interstitialListener?.onShow(action)
            }

        } else {

            interstitialListener?.onDismiss()
            blockOtherAdListener?.unblockAd()

            // Example: after a failed show, loadError is null, so the map lookup with a null key
            // misses and the entry at key 0 is reported before a new request starts.
            if (!loading) {
                interstitialListener?.onError(action, getErrorMessages()[loadError?.code] ?: getErrorMessages()[0]!!)
                blockOtherAdListener?.unblockAd()
                requestAd()

            } else {
                // The ad is still loading
                interstitialListener?.onError(action, ErrorCodes.YANDEX_ERROR_CODES[1000]!!)
                blockOtherAdListener?.unblockAd()
            }
        }
    }
}
