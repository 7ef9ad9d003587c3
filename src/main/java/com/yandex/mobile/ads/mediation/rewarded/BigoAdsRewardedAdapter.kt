/*
 * Bridges a mediation rewarded-ad request to the Bigo Ads SDK. loadRewardedAd parses the extras,
 * applies privacy settings, checks the app and slot ids, then initializes the SDK if needed before
 * loading. The adapter is itself the SDK load listener: onAdLoaded stores the ad and routes its
 * interaction events to the BigoAdsRewardedListener created for each load, which also answers
 * isLoaded. showRewardedAd shows the ad only after that listener reports it loaded. onInvalidate
 * destroys the ad and drops both references.
 */
package com.yandex.mobile.ads.mediation.rewarded

import android.app.Activity
import android.content.Context

import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapter
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener
import com.yandex.mobile.ads.mediation.base.BigoAdsAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.BigoAdsBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.BigoAdsErrorFactory
import com.yandex.mobile.ads.mediation.base.BigoAdsInitializer
import com.yandex.mobile.ads.mediation.base.BigoAdsMediationDataParser
import com.yandex.mobile.ads.mediation.base.BigoAdsPrivacyConfigurator

import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.RewardVideoAd

class BigoAdsRewardedAdapter(
    private val adapterInfoProvider: BigoAdsAdapterInfoProvider = BigoAdsAdapterInfoProvider(),
    private val errorFactory: BigoAdsErrorFactory = BigoAdsErrorFactory(),
    private val initializer: BigoAdsInitializer = BigoAdsInitializer(),
    private val requestFactory: BigoAdsRewardedRequestFactory = BigoAdsRewardedRequestFactory(),
    private val loaderFactory: BigoAdsRewardedLoaderFactory = BigoAdsRewardedLoaderFactory(),
    private val dataParserFactory: BigoAdsMediationDataParser.Factory = BigoAdsMediationDataParser.Factory(),
    private val bidderTokenLoader: BigoAdsBidderTokenLoader = BigoAdsBidderTokenLoader(initializer, dataParserFactory),
    private val privacyConfigurator: BigoAdsPrivacyConfigurator = BigoAdsPrivacyConfigurator(),
) : MediatedRewardedAdapter(), AdLoadListener<RewardVideoAd>, MediatedBidderTokenLoader {

    /**
     * Set only in onAdLoaded and cleared in onInvalidate. showRewardedAd reads it once isLoaded is
     * true.
     */
    private var rewardedAd: RewardVideoAd? = null
    /**
     * Replaced on every loadRewardedAd call, even when the ids turn out invalid, so isLoaded
     * reflects only the latest request.
     */
    private var bigoListener: BigoAdsRewardedListener? = null

    override fun getAdapterInfo() = adapterInfoProvider.adapterInfo

    override fun isLoaded(): Boolean = bigoListener?.isLoaded() ?: false

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: MediatedBidderTokenLoadListener
    ) {
        bidderTokenLoader.loadBidderToken(context, extras, listener)
    }

    override fun loadRewardedAd(
        context: Context,
        mediatedRewardedAdapterListener: MediatedRewardedAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        // Any throwable from parsing, privacy setup or starting the load is reported as an
        // internal error with its message, rather than thrown to the caller.
        try {
            val dataParser = dataParserFactory.create(localExtras, serverExtras)

            privacyConfigurator.configure(context = context, dataParser = dataParser)

            val ids = dataParser.parseBigoAdsIdentifiers()
            val bidId = dataParser.parseBidId()
            val appId = ids?.appId
            val slotId = ids?.slotId

            // Created before validation so that onError and onAdLoaded, which arrive later through
            // this adapter, reach the listener of this request.
            bigoListener = BigoAdsRewardedListener(mediatedRewardedAdapterListener, errorFactory)

            // Empty strings count as missing. For example, appId "x" with slotId "" fails with an
            // invalid-parameters error built from the parsed ids, and no load starts.
            if (appId.isNullOrEmpty() || slotId.isNullOrEmpty()) {
                mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(errorFactory.createInvalidParametersError(ids))
                return
            }

            loadInterstitial(
                appId = appId,
                slotId = slotId,
                bidId = bidId,
                context = context,
            )
        } catch (error: Throwable) {
            mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(errorFactory.createInternalError(error.message))
        }
    }

    override fun onInvalidate() {
        rewardedAd?.destroy()
        rewardedAd = null
        bigoListener = null
    }

    override fun showRewardedAd(activity: Activity) {
        if (isLoaded()) {
            rewardedAd?.show(activity)
        }
    }

    override fun getShouldTrackImpressionAutomatically(): Boolean = false

    /**
     * Forwards an SDK load failure to the current listener. After onInvalidate the listener is
     * null, so the failure is dropped.
     */
    override fun onError(error: AdError) {
        bigoListener?.onAdError(error)
    }

    override fun onAdLoaded(ad: RewardVideoAd) {
        rewardedAd = ad
        // The ad's interaction events are wired to the listener before it is told the ad loaded,
        // so later show callbacks reach the mediation listener.
        rewardedAd?.adInteractionListener = bigoListener
        bigoListener?.onAdLoaded()
    }

    /**
     * The loader is created with this adapter as its callback, so results come back through
     * onAdLoaded and onError. When the SDK is not yet initialized, the request is sent only from
     * the initializer's completion callback.
     */
    private fun loadInterstitial(appId: String, slotId: String, bidId: String?, context: Context) {
        val loader = loaderFactory.create(this)
        val request = requestFactory.create(slotId = slotId, bidId = bidId)
        if (initializer.isInitialized()) {
            loader.loadAd(request)
        } else {
            initializer.initialize(
                context = context,
                appId = appId,
            ) {
                loader.loadAd(request)
            }
        }
    }
}
