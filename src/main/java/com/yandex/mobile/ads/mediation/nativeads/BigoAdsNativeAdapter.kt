/*
 * Adapts Bigo native ads to the mediation native adapter contract and also serves bidder tokens
 * through an initializer it shares with the token loader. loadAd parses the ids, applies the
 * privacy settings and creates a fresh BigoAdsNativeListener. Only then does it check the ids, and
 * it either fails at once or passes them to loadNative. loadNative builds a loader that reports
 * back to this adapter and sends the request, first initializing the SDK if needed. The SDK
 * replies through onAdLoaded or onError, and both forward to the current bigoListener. onAdLoaded
 * wraps the ad with a renderer, its assets and that listener before handing it on.
 */
package com.yandex.mobile.ads.mediation.nativeads

import android.content.Context
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapter
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapterListener
import com.yandex.mobile.ads.mediation.base.BigoAdsAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.BigoAdsBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.BigoAdsErrorFactory
import com.yandex.mobile.ads.mediation.base.BigoAdsInitializer
import com.yandex.mobile.ads.mediation.base.BigoAdsMediationDataParser
import com.yandex.mobile.ads.mediation.base.BigoAdsPrivacyConfigurator
import com.yandex.mobile.ads.mediation.nativeads.wrapper.BigoAdsMediaViewWrapper
import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.NativeAd

/**
 * Acts as the Bigo AdLoadListener itself, so every loader it creates reports results to onAdLoaded
 * and onError here.
 */
class BigoAdsNativeAdapter @JvmOverloads constructor(
    private val adapterInfoProvider: BigoAdsAdapterInfoProvider = BigoAdsAdapterInfoProvider(),
    private val errorFactory: BigoAdsErrorFactory = BigoAdsErrorFactory(),
    private val initializer: BigoAdsInitializer = BigoAdsInitializer(),
    private val requestFactory: BigoAdsNativeRequestFactory = BigoAdsNativeRequestFactory(),
    private val loaderFactory: BigoAdsNativeLoaderFactory = BigoAdsNativeLoaderFactory(),
    private val dataParserFactory: BigoAdsMediationDataParser.Factory =
        BigoAdsMediationDataParser.Factory(),
    private val bidderTokenLoader: BigoAdsBidderTokenLoader =
        BigoAdsBidderTokenLoader(
            initializer = initializer,
            mediationDataParserFactory = dataParserFactory
        ),
    private val privacyConfigurator: BigoAdsPrivacyConfigurator =
        BigoAdsPrivacyConfigurator(),
    private val bigoAdsAssetsCreator: BigoAdsAssetsCreator = BigoAdsAssetsCreator(),
    private val bigoAdsMediatedNativeAdFactory: BigoAdsMediatedNativeAdFactory =
        BigoAdsMediatedNativeAdFactory(),
) : MediatedNativeAdapter(), AdLoadListener<NativeAd>, MediatedBidderTokenLoader {

    /**
     * Replaced on each loadAd call, so SDK results are always forwarded to the listener of the
     * latest load.
     */
    private var bigoListener: BigoAdsNativeListener? = null

    /**
     * Null when no load has started, otherwise whatever the current listener reports.
     */
    val isLoaded: Boolean?
        get() = bigoListener?.isLoaded

    override fun getAdapterInfo(): MediatedAdapterInfo {
        return adapterInfoProvider.getAdapterInfo()
    }

    /**
     * An error that arrives before any loadAd call has no listener and is dropped.
     */
    override fun onError(error: AdError) {
        bigoListener?.onAdError(error)
    }

    override fun onAdLoaded(ad: NativeAd) {
        // Each loaded ad gets its own renderer with a new media view wrapper. The same listener is
        // used both as the native ad event listener and as the receiver of the built ad.
        bigoListener?.let {
            val nativeAdRenderer = BigoAdsNativeRenderer(
                bigoNativeAd = ad,
                mediaView = BigoAdsMediaViewWrapper()
            )
            bigoAdsMediatedNativeAdFactory.create(
                nativeAd = ad,
                nativeAdRenderer = nativeAdRenderer,
                nativeAdAssets = bigoAdsAssetsCreator.createMediatedNativeAdAssets(ad),
                nativeAdEventListener = it
            ).let { mediatedNativeAd ->
                it.onAdLoaded(mediatedNativeAd)
            }
        }
    }

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: MediatedBidderTokenLoadListener
    ) {
        // The token loader was built with this adapter's initializer and parser factory, so tokens
        // and ads share the same SDK initialization state.
        bidderTokenLoader.loadBidderToken(context, extras, listener)
    }

    override fun loadAd(
        context: Context,
        mediatedNativeAdapterListener: MediatedNativeAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        try {
            val mediationDataParser = dataParserFactory.create(localExtras, serverExtras)
            val identifiers = mediationDataParser.parseBigoAdsIdentifiers()
            val appId = identifiers?.appId
            val slotId = identifiers?.slotId
            val bidId = mediationDataParser.parseBidId()

            privacyConfigurator.configure(
                context = context,
                mediationDataParser = mediationDataParser
            )

            // The listener is created before the ids are checked, so even a load with invalid ids
            // replaces the previous listener.
            bigoListener = BigoAdsNativeListener(
                listener = mediatedNativeAdapterListener,
                errorFactory = errorFactory
            )

            // If identifiers is null, both ids are null and this branch reports invalid
            // parameters. Passing the possibly null identifiers lets the error factory describe
            // what was received.
            if (appId.isNullOrEmpty() || slotId.isNullOrEmpty()) {
                mediatedNativeAdapterListener.onAdFailedToLoad(
                    errorFactory.createInvalidParametersError(identifiers)
                )
            } else {
                loadNative(
                    context = context,
                    appId = appId,
                    slotId = slotId,
                    bidId = bidId
                )
            }
        } catch (e: Throwable) {
            // e.message can be null, and it goes to the error factory unchanged.
            mediatedNativeAdapterListener.onAdFailedToLoad(
                errorFactory.createInternalError(e.message)
            )
        }
    }

    private fun loadNative(context: Context, appId: String, slotId: String, bidId: String?) {
        val nativeLoader = loaderFactory.create(nativeAdListener = this)
        // A null bid id is passed through as the bid response.
        val request = requestFactory.create(slotId = slotId, bidResponse = bidId)


        // The request is built before the initialization check, so either path loads that same
        // request. Without initialization, the load waits until the initializer's completion block
        // runs.
        if (initializer.isInitialized) {
            nativeLoader.loadAd(request)
        } else {
            initializer.initialize(context, appId) {
                nativeLoader.loadAd(request)
            }
        }
    }
}
