/*
 * Loads a banner through AppLovin MAX and passes the MAX ad view events on to the mediation
 * listener, with the adapter itself acting as the MaxAdViewAdListener. loadBanner stores the
 * mediation listener, parses the extras, applies privacy settings, checks size and identifiers,
 * then creates a MaxAdView in the SDK callback and starts loading it. When the ad loads,
 * onAdLoaded resizes the view to the loaded ad's size and hands it over wrapped in a FrameLayout.
 * mediatedAdapterListener and adView hold the shared state; onInvalidate clears both, after which
 * every callback does nothing.
 */
package com.yandex.mobile.ads.mediation.banner

import android.content.Context
import android.widget.FrameLayout

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.monetization.ads.mediation.banner.MediatedBannerAdapter
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.yandex.mobile.ads.mediation.banner.size.AppLovinAdSizeConfigurator
import com.yandex.mobile.ads.mediation.base.AppLovinAdFactory
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.AppLovinMaxMediationDataParser
import com.yandex.mobile.ads.mediation.base.AppLovinMaxSdkProvider
import com.yandex.mobile.ads.mediation.base.AppLovinPrivacySettingsConfigurator

class AppLovinMaxBannerAdapter : MediatedBannerAdapter(), MaxAdViewAdListener {
    private val appLovinAdapterErrorFactory = AppLovinAdapterErrorFactory()
    private val adViewFactory = AppLovinAdFactory()
    private val appLovinAdSizeConfigurator = AppLovinAdSizeConfigurator()
    private val appLovinSdkProvider = AppLovinMaxSdkProvider()
    private val appLovinPrivacySettingsConfigurator = AppLovinPrivacySettingsConfigurator()
    private val appLovinAdapterInfoProvider = AppLovinAdapterInfoProvider(AppLovinAdapterInfoProvider.AdapterType.APPLOVIN_MAX)

    /**
     * Every callback reaches this through a safe call, so events that arrive after onInvalidate
     * are dropped.
     */
    private var mediatedAdapterListener: MediatedBannerAdapterListener? = null
    private var adView: MaxAdView? = null

    override fun getAdapterInfo(): MediatedAdapterInfo {
        return appLovinAdapterInfoProvider.getAdapterInfo()
    }

    override fun loadBanner(
        context: Context,
        mediatedBannerAdapterListener: MediatedBannerAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        // Stored before parsing so the MAX callbacks registered later in this call can report to
        // it.
        this.mediatedAdapterListener = mediatedBannerAdapterListener
        try {
            val mediationDataParser = AppLovinMaxMediationDataParser(localExtras, serverExtras)
            appLovinPrivacySettingsConfigurator.configurePrivacySettings(context, mediationDataParser)

            val adSize = appLovinAdSizeConfigurator.calculateAdSize(mediationDataParser)
            val maxIdentifiers = mediationDataParser.parseAppLovinIdentifiers()

            // Both values are required; if either is missing the request fails as invalid and no
            // SDK is requested.
            if (adSize == null || maxIdentifiers == null) {
                mediatedBannerAdapterListener.onAdFailedToLoad(appLovinAdapterErrorFactory.createInvalidAdRequestParametersError())
                return
            }

            appLovinSdkProvider.getAppLovinSdk(context, maxIdentifiers.sdkKey) { sdk ->

                val adView = adViewFactory.createMaxAdView(maxIdentifiers.adUnitId, sdk, context).apply {
                    setListener(this@AppLovinMaxBannerAdapter)
                    // These are only the initial params from the configured size; onAdLoaded
                    // replaces them with the loaded ad's size.
                    layoutParams = FrameLayout.LayoutParams(adSize.width, adSize.height)
                    loadAd()
                }
                this.adView = adView
            }
        } catch (error: Throwable) {
            mediatedBannerAdapterListener.onAdFailedToLoad(appLovinAdapterErrorFactory.createInternalError(error.message))
        }
    }

    override fun onAdLoaded(maxAd: MaxAd) {
        // With no view, for example after onInvalidate, the load result is ignored.
        val adView = adView ?: return
        // The MaxAd size is in dp and is converted to pixels, so 320x50 dp at density 2.0 becomes
        // 640x100 px.
        val widthPx = AppLovinSdkUtils.dpToPx(adView.context, maxAd.size.width)
        val heightPx = AppLovinSdkUtils.dpToPx(adView.context, maxAd.size.height)
        adView.layoutParams = FrameLayout.LayoutParams(widthPx, heightPx)
        // The mediation listener receives this wrapper rather than the ad view, and the
        // FrameLayout params set above take effect inside it.
        val wrappedView = FrameLayout(adView.context).apply {
            addView(adView)
        }
        mediatedAdapterListener?.onAdLoaded(wrappedView)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        val adErrorDescription = error.message
        // MAX load errors are passed on as internal errors carrying the MAX message.
        val requestError = appLovinAdapterErrorFactory.createInternalError(adErrorDescription)
        mediatedAdapterListener?.onAdFailedToLoad(requestError)
    }

    override fun onAdClicked(maxAd: MaxAd) {
        mediatedAdapterListener?.onAdClicked()
    }

    override fun onAdExpanded(ad: MaxAd) {
        // empty method
    }

    override fun onAdCollapsed(ad: MaxAd) {
        // empty method
    }

    /**
     * A display failure is reported through the same load-failure path as onAdLoadFailed.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        val adErrorDescription = error.message
        val requestError = appLovinAdapterErrorFactory.createInternalError(adErrorDescription)
        mediatedAdapterListener?.onAdFailedToLoad(requestError)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        // MAX's displayed event is counted as the impression.
        mediatedAdapterListener?.onAdImpression()
    }

    override fun onInvalidate() {
        mediatedAdapterListener = null
        // The listener is detached before destroy so the view stops referring to this adapter.
        adView?.setListener(null)
        adView?.destroy()
        adView = null
    }

    override fun onAdHidden(ad: MaxAd) {
        //empty method
    }
}
