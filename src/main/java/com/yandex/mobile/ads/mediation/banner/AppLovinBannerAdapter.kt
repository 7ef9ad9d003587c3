/*
 * Loads a banner through the AppLovin SDK for the mediation layer and also issues bidder tokens
 * for banner auctions. loadBanner parses the extras, applies privacy settings, checks identifiers
 * and size, then gets the SDK through a callback and continues in loadBannerUsingSdk, which builds
 * an AppLovinAdView and starts the load. The created view is kept in appLovinAdView until
 * onInvalidate detaches its listeners and destroys it. loadBidderToken checks the requested size
 * from the extras before handing off to the shared bidder token loader.
 */
package com.yandex.mobile.ads.mediation.banner

import android.content.Context

import com.applovin.adview.AppLovinAdView
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk
import com.monetization.ads.mediation.banner.MediatedBannerAdapter
import com.monetization.ads.mediation.banner.MediatedBannerSize
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader
import com.yandex.mobile.ads.mediation.banner.size.AppLovinAdSizeConfigurator
import com.yandex.mobile.ads.mediation.base.AppLovinAdFactory
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.AppLovinBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.AppLovinIdentifiers
import com.yandex.mobile.ads.mediation.base.AppLovinMediationDataParser
import com.yandex.mobile.ads.mediation.base.AppLovinPrivacySettingsConfigurator
import com.yandex.mobile.ads.mediation.base.AppLovinSdkProvider

class AppLovinBannerAdapter : MediatedBannerAdapter(), MediatedBidderTokenLoader {
    private val appLovinAdapterErrorFactory = AppLovinAdapterErrorFactory()
    private val appLovinAdSizeConfigurator = AppLovinAdSizeConfigurator()
    private val appLovinSdkProvider = AppLovinSdkProvider()
    private val applovinAdViewFactory = AppLovinAdFactory()
    private val applovinConsentConfigurator = AppLovinPrivacySettingsConfigurator()
    private val appLovinAdapterInfoProvider =
        AppLovinAdapterInfoProvider(AppLovinAdapterInfoProvider.AdapterType.APPLOVIN)
    /**
     * Shares the same SDK provider instance that banner loading uses, so both paths obtain the SDK
     * the same way.
     */
    private val bidderTokenLoader = AppLovinBidderTokenLoader(appLovinSdkProvider = appLovinSdkProvider)

    /**
     * Null before any load, after onInvalidate, or when the factory returns no view.
     */
    private var appLovinAdView: AppLovinAdView? = null

    override fun getAdapterInfo(): MediatedAdapterInfo {
        return appLovinAdapterInfoProvider.getAdapterInfo()
    }

    override fun onInvalidate() {
        // Listeners are cleared before destroy so the view no longer holds the adapter's listener;
        // with no view this does nothing.
        appLovinAdView?.let {
            it.setAdClickListener(null)
            it.setAdDisplayListener(null)
            it.setAdLoadListener(null)
            it.setAdViewEventListener(null)
            it.destroy()
            appLovinAdView = null
        }
    }

    override fun loadBanner(
        context: Context,
        mediatedBannerAdapterListener: MediatedBannerAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        // Any exception thrown by parsing, privacy setup, size calculation or the SDK request is
        // reported as an internal error carrying the exception message.
        try {
            val mediationDataParser = AppLovinMediationDataParser(localExtras, serverExtras)
            // Privacy settings are applied before the SDK is requested.
            applovinConsentConfigurator.configurePrivacySettings(context, mediationDataParser)

            val appLovinIdentifiers = mediationDataParser.parseAppLovinIdentifiers()
            val adSize = appLovinAdSizeConfigurator.calculateAdSize(mediationDataParser)

            // Both values are required; if either is missing the request fails as invalid and the
            // SDK is never requested.
            if (appLovinIdentifiers == null || adSize == null) {
                mediatedBannerAdapterListener.onAdFailedToLoad(appLovinAdapterErrorFactory.createInvalidAdRequestParametersError())
                return
            }
            // Loading continues only once the provider hands back an SDK instance.
            appLovinSdkProvider.getAppLovinSdk(context, appLovinIdentifiers.sdkKey) {
                loadBannerUsingSdk(it, adSize, context, mediatedBannerAdapterListener, appLovinIdentifiers, mediationDataParser)
            }
        } catch (error: Throwable) {
            mediatedBannerAdapterListener.onAdFailedToLoad(appLovinAdapterErrorFactory.createInternalError(error.message))
        }
    }

    private fun loadBannerUsingSdk(
        appLovinSdk: AppLovinSdk,
        adSize: AppLovinAdSize,
        context: Context,
        listener: MediatedBannerAdapterListener,
        appLovinIdentifiers: AppLovinIdentifiers,
        mediationDataParser: AppLovinMediationDataParser
    ) {
        appLovinAdView = applovinAdViewFactory.createAdView(appLovinSdk, adSize, context)
        // A single AppLovinViewBannerListener handles click, display, load and view-event
        // callbacks, and it is also the load callback given to the ad service.
        appLovinAdView?.let { appLovinAdView ->
            val adapterListener = AppLovinViewBannerListener(appLovinAdView, appLovinAdapterErrorFactory, listener)

            appLovinAdView.setAdClickListener(adapterListener)
            appLovinAdView.setAdDisplayListener(adapterListener)
            appLovinAdView.setAdLoadListener(adapterListener)
            appLovinAdView.setAdViewEventListener(adapterListener)
            val adZone = appLovinIdentifiers.zoneId
            val adService = appLovinSdk.adService
            // A bid id takes precedence over the zone id
            mediationDataParser.parseBidId()?.let {
                // When parseBidId returns null, the ad is loaded by zone id instead.
                adService.loadNextAdForAdToken(it, adapterListener)
            } ?: adService.loadNextAdForZoneId(adZone, adapterListener)
        }
    }

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: MediatedBidderTokenLoadListener
    ) {
        // A missing or non-numeric value becomes null; for example "320" gives 320 and "abc" gives
        // null, and the configurator decides what those values yield.
        val width = extras["width"]?.toIntOrNull()
        val height = extras["height"]?.toIntOrNull()
        val adSize = appLovinAdSizeConfigurator.calculateAdSize(width, height)
        // Without a valid size the token request fails with a fixed message and the token loader
        // is not called.
        if (adSize == null) {
            listener.onBidderTokenFailedToLoad("Invalid ad request parameters")
            return
        }
        // The token loader takes the mediation's size type, so the AppLovin size is copied into
        // it.
        val bannerSize = MediatedBannerSize(adSize.width, adSize.height)
        bidderTokenLoader.loadBidderToken(context, extras, listener, bannerSize)
    }
}
