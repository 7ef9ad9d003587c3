/*
 * Connects Bigo Ads interstitials to the mediated interstitial adapter contract, and also serves
 * bidder tokens. A load parses the extras, applies privacy settings, checks the app and slot IDs,
 * and then loads through a Bigo loader, initializing the SDK first if needed. The adapter
 * registers itself as the loader's callback, so a loaded ad comes back through onAdLoaded and a
 * failure through onError. The interstitialAd and bigoListener fields hold the state that
 * isLoaded, showInterstitial and onInvalidate depend on.
 */
package com.yandex.mobile.ads.mediation.interstitial

import android.app.Activity
import android.content.Context

import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter
import com.yandex.mobile.ads.mediation.base.BigoAdsAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.BigoAdsBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.BigoAdsErrorFactory
import com.yandex.mobile.ads.mediation.base.BigoAdsInitializer
import com.yandex.mobile.ads.mediation.base.BigoAdsMediationDataParser
import com.yandex.mobile.ads.mediation.base.BigoAdsPrivacyConfigurator

import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.InterstitialAd

@Suppress("TooManyFunctions")
class BigoAdsInterstitialAdapter(
    private val adapterInfoProvider: BigoAdsAdapterInfoProvider = BigoAdsAdapterInfoProvider(),
    private val errorFactory: BigoAdsErrorFactory = BigoAdsErrorFactory(),
    private val initializer: BigoAdsInitializer = BigoAdsInitializer(),
    private val requestFactory: BigoAdsInterstitialRequestFactory = BigoAdsInterstitialRequestFactory(),
    private val loaderFactory: BigoAdsInterstitialLoaderFactory = BigoAdsInterstitialLoaderFactory(),
    private val dataParserFactory: BigoAdsMediationDataParser.Factory = BigoAdsMediationDataParser.Factory(),
    private val bidderTokenLoader: BigoAdsBidderTokenLoader = BigoAdsBidderTokenLoader(
        initializer,
        dataParserFactory
    ),
    private val privacyConfigurator: BigoAdsPrivacyConfigurator = BigoAdsPrivacyConfigurator(),
) : MediatedInterstitialAdapter(), AdLoadListener<InterstitialAd>, MediatedBidderTokenLoader {

    private var interstitialAd: InterstitialAd? = null
    private var bigoListener: BigoAdsInterstitialListener? = null

    override fun getAdapterInfo(): MediatedAdapterInfo {
        return adapterInfoProvider.getAdapterInfo()
    }

    override fun loadInterstitial(
        context: Context,
        listener: MediatedInterstitialAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        try {
            val mediationDataParser = dataParserFactory.create(localExtras, serverExtras)
            // Privacy settings are applied from the parsed data before the identifiers are read
            // and before any SDK call is made.
            privacyConfigurator.configure(context, mediationDataParser)
            val adIdentifiers = mediationDataParser.parseBigoAdsIdentifiers()
            val bidId = mediationDataParser.parseBidId()

            val appId = adIdentifiers?.appId
            val slotId = adIdentifiers?.slotId

            // A new listener replaces any earlier one on every load, and onAdLoaded and onError
            // report through whichever listener is current.
            bigoListener = BigoAdsInterstitialListener(listener, errorFactory)

            // An empty ID counts as missing, so an appId of "" fails here with the parsed
            // identifiers attached, which may be null.
            if (appId.isNullOrEmpty() || slotId.isNullOrEmpty()) {
                listener.onInterstitialFailedToLoad(errorFactory.createInvalidParametersError(adIdentifiers))
            } else {
                loadInterstitial(
                    context = context,
                    appId = appId,
                    slotId = slotId,
                    bidId = bidId
                )
            }
        } catch (throwable: Throwable) {
            // Any exception thrown while parsing, configuring or starting the load is turned into
            // an internal error rather than being thrown to the caller.
            listener.onInterstitialFailedToLoad(errorFactory.createInternalError(throwable.message))
        }
    }

    override fun isLoaded(): Boolean {
        // Before any load has run, or after onInvalidate, there is no listener, so this returns
        // false.
        return bigoListener?.isLoaded() ?: false
    }

    override fun getShouldTrackImpressionAutomatically(): Boolean {
        return false
    }

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: MediatedBidderTokenLoadListener,
    ) {
        bidderTokenLoader.loadBidderToken(context, extras, listener)
    }

    override fun onInvalidate() {
        // The ad is destroyed and both fields are cleared, so isLoaded is false until a new load
        // succeeds.
        interstitialAd?.destroy()
        interstitialAd = null
        bigoListener = null
    }

    override fun showInterstitial(activity: Activity) {
        // Showing is ignored unless the listener reports the ad as loaded.
        if (isLoaded()) {
            interstitialAd?.show(activity)
        }
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        // The ad is stored and wired to the interaction listener before success is reported, so a
        // show call made inside that callback finds it.
        interstitialAd = ad
        ad.setAdInteractionListener(bigoListener)
        bigoListener?.onAdLoaded()
    }

    override fun onError(error: AdError) {
        bigoListener?.onAdError(error)
    }

    private fun loadInterstitial(context: Context, appId: String, slotId: String, bidId: String?) {
        // The loader gets this adapter as its AdLoadListener, which routes the results to
        // onAdLoaded and onError.
        val interstitialAdLoader = loaderFactory.create(this)
        val interstitialAdRequest = requestFactory.create(slotId, bidId)

        // Load right away when the SDK is ready, otherwise after initialization
        if (initializer.isInitialized()) {
            interstitialAdLoader.loadAd(interstitialAdRequest)
            return
        }
        // The request is built before initialization starts and is sent from the completion
        // callback.
        initializer.initialize(context, appId) {
            interstitialAdLoader.loadAd(interstitialAdRequest)
        }
    }
}
