/*
 * Adapts the Bigo Ads banner SDK to the mediation banner adapter contract, and also supplies
 * bidder tokens. loadBanner parses the extras, applies privacy settings and checks the app id,
 * slot id and size. It then initializes the SDK if needed before loading, with this object as the
 * SDK load listener. SDK results arrive in onAdLoaded or onError and are passed on through the
 * BigoAdsBannerListener created for each load. onInvalidate destroys the held ad and drops that
 * listener, so later results are not forwarded.
 */
package com.yandex.mobile.ads.mediation.banner

import android.content.Context
import android.view.View

import com.monetization.ads.mediation.banner.MediatedBannerAdapter
import com.monetization.ads.mediation.banner.MediatedBannerSize
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader
import com.yandex.mobile.ads.mediation.banner.size.BigoAdsAdSizeConfigurator
import com.yandex.mobile.ads.mediation.base.BigoAdsAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.BigoAdsBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.BigoAdsErrorFactory
import com.yandex.mobile.ads.mediation.base.BigoAdsInitializer
import com.yandex.mobile.ads.mediation.base.BigoAdsMediationDataParser
import com.yandex.mobile.ads.mediation.base.BigoAdsPrivacyConfigurator

import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.AdSize
import sg.bigo.ads.api.BannerAd

class BigoAdsBannerAdapter(
    private val adapterInfoProvider: BigoAdsAdapterInfoProvider = BigoAdsAdapterInfoProvider(),
    private val adSizeConfigurator: BigoAdsAdSizeConfigurator = BigoAdsAdSizeConfigurator(),
    private val requestFactory: BigoAdsBannerRequestFactory = BigoAdsBannerRequestFactory(),
    private val loaderFactory: BigoAdsBannerLoaderFactory = BigoAdsBannerLoaderFactory(),
    private val errorFactory: BigoAdsErrorFactory = BigoAdsErrorFactory(),
    private val initializer: BigoAdsInitializer = BigoAdsInitializer(),
    private val dataParserFactory: BigoAdsMediationDataParser.Factory = BigoAdsMediationDataParser.Factory(),
    private val bidderTokenLoader: BigoAdsBidderTokenLoader = BigoAdsBidderTokenLoader(initializer, dataParserFactory),
    private val privacyConfigurator: BigoAdsPrivacyConfigurator = BigoAdsPrivacyConfigurator(),
) : MediatedBannerAdapter(), AdLoadListener<BannerAd>, MediatedBidderTokenLoader {
    /**
     * Set only when the SDK reports a loaded ad; destroyed and cleared by onInvalidate.
     */
    private var bannerAd: BannerAd? = null
    /**
     * Replaced on every loadBanner call before validation, so a rejected request still gets a
     * fresh listener; while null, SDK callbacks are dropped.
     */
    private var bigoListener: BigoAdsBannerListener? = null

    override fun getAdapterInfo(): MediatedAdapterInfo {
        return adapterInfoProvider.adapterInfo
    }

    override fun loadBanner(
        context: Context,
        mediatedBannerAdapterListener: MediatedBannerAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        // Any throwable from parsing, privacy setup, size calculation or a synchronous SDK call is
        // reported as an internal error instead of escaping.
        try {
            val dataParser = dataParserFactory.create(localExtras, serverExtras)
            // Runs before the checks below, so it is applied even when the request is then
            // rejected.
            privacyConfigurator.configure(context, dataParser)
            val identifiers = dataParser.parseBigoAdsIdentifiers()
            val bidId = dataParser.parseBidId()
            val appId = identifiers?.appId
            val slotId = identifiers?.slotId
            val adSize = adSizeConfigurator.calculateAdSize(dataParser)
            bigoListener = BigoAdsBannerListener(mediatedBannerAdapterListener, errorFactory)
            // Empty strings count as missing: an appId of "" fails here even when the slotId and
            // size are valid.
            if (appId.isNullOrEmpty() || slotId.isNullOrEmpty() || adSize == null) {
                mediatedBannerAdapterListener.onAdFailedToLoad(
                    errorFactory.createBannerInvalidParametersError(identifiers, adSize)
                )
            } else {
                loadBanner(context, appId, slotId, adSize, bidId)
            }
        } catch (e: Throwable) {
            mediatedBannerAdapterListener.onAdFailedToLoad(errorFactory.createInternalError(e.message))
        }
    }

    override fun loadBidderToken(context: Context, extras: Map<String, String>, listener: MediatedBidderTokenLoadListener) {
        // Width and height arrive as strings; a missing or non-numeric value becomes null, and the
        // configurator decides whether a size can still be computed.
        val adSize = adSizeConfigurator.calculateAdSize(
            extras["width"]?.toIntOrNull(),
            extras["height"]?.toIntOrNull(),
        )
        if (adSize != null) {
            // The token loader takes the mediation size type, so the computed Bigo size is
            // converted back to it.
            val bannerSize = MediatedBannerSize(adSize.width, adSize.height)
            bidderTokenLoader.loadBidderToken(context, extras, listener, bannerSize)
        } else {
            listener.onBidderTokenFailedToLoad("Invalid ad request parameters")
        }
    }

    override fun onError(error: AdError) {
        // Errors that arrive before any load or after onInvalidate find no listener and are
        // ignored.
        val listener = bigoListener ?: return
        listener.onAdError(error)
    }

    override fun onInvalidate() {
        bannerAd?.destroy()
        this.bannerAd = null
        bigoListener = null
    }

    /**
     * Returning false tells the mediation framework not to track impressions on its own.
     */
    override fun getShouldTrackImpressionAutomatically(): Boolean {
        return false
    }

    override fun onAdLoaded(ad: BannerAd) {
        try {
            this.bannerAd = ad
            // The listener that receives load results is also given the ad's interaction events.
            this.bannerAd?.setAdInteractionListener(bigoListener)
            onAdLoaded(bannerAd?.adView())
        } catch (e: java.lang.Exception) {
            // A failure while attaching the listener or getting the view is reported as an
            // internal error, but only if a listener is still set.
            bigoListener?.onAdError(errorFactory.createInternalError(e.message))
        }
    }

    private fun onAdLoaded(bannerView: View?) {
        // A loaded ad without a view counts as a failure, not a success.
        if (bannerView == null) {
            val listener = bigoListener ?: return
            listener.onAdError(errorFactory.createBannerNullError())
        } else {
            val listener = bigoListener ?: return
            listener.onAdLoaded(bannerView)
        }
    }

    private fun loadBanner(
        context: Context,
        appId: String,
        slotId: String,
        adSize: AdSize,
        bidId: String?,
    ) {
        // This adapter is the load callback, so results come back to onAdLoaded and onError.
        val loader = loaderFactory.create(this)
        val request = requestFactory.create(slotId, adSize, bidId)
        // The request is built before this check, so both branches send the same request; when the
        // SDK is not yet initialized, the load waits for initialization to finish.
        if (initializer.isInitialized) {
            loader.loadAd(request)
        } else {
            initializer.initialize(context, appId) {
                loader.loadAd(request)
            }
        }
    }
}
