/*
 * Loads a Unity Ads banner for the mediation adapter. loadBanner parses the identifiers and banner
 * size from the extras, builds a BannerView through the factory and attaches a listener that
 * reports outcomes to the mediation listener. If the Unity Ads SDK is already initialized, loading
 * starts at once; otherwise the shared controller initializes it and the initialization callback
 * starts the load. That callback reads unityBannerView at completion time, so it loads whichever
 * view is current then.
 */
package com.yandex.mobile.ads.mediation.banner

import android.app.Activity
import android.content.Context

import com.monetization.ads.mediation.banner.MediatedBannerAdapter
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import com.yandex.mobile.ads.mediation.banner.size.UnityAdsAdSizeConfigurator
import com.yandex.mobile.ads.mediation.base.UnityAdsAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.UnityAdsController
import com.yandex.mobile.ads.mediation.base.UnityAdsErrorFactory
import com.yandex.mobile.ads.mediation.base.UnityAdsMediationDataParser

class UnityAdsBannerAdapter(
    private val unityErrorFactory: UnityAdsErrorFactory = UnityAdsErrorFactory(),
    private val adapterInfoProvider: UnityAdsAdapterInfoProvider = UnityAdsAdapterInfoProvider(),
    private val adSizeConfigurator: UnityAdsAdSizeConfigurator = UnityAdsAdSizeConfigurator(),
    private val unityAdsBannerAdFactory: UnityAdsBannerAdFactory = UnityAdsBannerAdFactory(),
) : MediatedBannerAdapter() {

    /**
     * Set by loadBanner and cleared by onInvalidate; while it is null, a late initialization
     * callback loads nothing.
     */
    private var unityBannerView: BannerView? = null

    override val adapterInfo: MediatedAdapterInfo
        get() = adapterInfoProvider.adapterInfo

    override val shouldTrackImpressionAutomatically: Boolean
        get() = false

    override fun loadBanner(
        context: Context,
        mediatedBannerAdapterListener: MediatedBannerAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        try {
            val unityAdsMediationDataParser = UnityAdsMediationDataParser(localExtras, serverExtras)
            val unityAdsIdentifier = unityAdsMediationDataParser.parseUnityAdsIdentifier()
            val gameId = unityAdsIdentifier.gameId
            val placementId = unityAdsIdentifier.placementId
            val unityBannerSize = adSizeConfigurator.calculateAdSize(unityAdsMediationDataParser)

            // A request needs a non-blank game ID and placement ID, a resolved size and an
            // Activity context. An application context, for example, ends the request with an
            // invalid request error before any view is built.
            if (gameId.isNullOrBlank()
                || placementId.isNullOrBlank()
                || unityBannerSize == null
                || context !is Activity
            ) {
                mediatedBannerAdapterListener.onAdFailedToLoad(unityErrorFactory.createInvalidAdRequestError())
                return
            }

            unityBannerView = unityAdsBannerAdFactory.createBannerAd(context, placementId, unityBannerSize)
            unityBannerView?.listener = UnityAdsViewListener(mediatedBannerAdapterListener, unityErrorFactory)

            // When the SDK is not initialized, the view already has its listener but stays
            // unloaded until onInitializationComplete calls load on it.
            if (UnityAds.isInitialized()) {
                unityBannerView?.load()
            } else {
                val unityAdsController = UnityAdsController.getInstance(unityErrorFactory)
                unityAdsController.initialize(context, gameId, createInitializationListener(mediatedBannerAdapterListener), unityAdsMediationDataParser)
            }
        } catch (e: Throwable) {
            // Any throwable from parsing, view creation, loading or the initialize call is
            // reported as an internal error with its message.
            mediatedBannerAdapterListener.onAdFailedToLoad(unityErrorFactory.createInternalError(e.message))
        }
    }

    override fun onInvalidate() {
        // The listener is detached before destroy, so the destroyed view stops forwarding events
        // to the mediation listener.
        unityBannerView?.apply {
            listener = null
            destroy()
        }
        unityBannerView = null
    }

    private fun createInitializationListener(listener: MediatedBannerAdapterListener): IUnityAdsInitializationListener {
        return object : IUnityAdsInitializationListener {
            override fun onInitializationComplete() {
                unityBannerView?.load()
            }

            override fun onInitializationFailed(
                error: UnityAds.UnityAdsInitializationError?,
                message: String?,
            ) {
                // Initialization failure fails this request but leaves the view in the field until
                // onInvalidate.
                listener.onAdFailedToLoad(unityErrorFactory.createInitializationError(message))
            }
        }
    }
}
