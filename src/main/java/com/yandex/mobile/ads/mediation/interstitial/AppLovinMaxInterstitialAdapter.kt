/*
 * Loads and shows AppLovin MAX interstitials for the mediation framework, with the adapter itself
 * acting as the MaxAdListener for every SDK event. A load needs an Activity context; it then
 * configures privacy and parses the sdk key and ad unit id. Once the SDK provider hands back an
 * SDK instance, it creates the interstitial, attaches this adapter as its listener and starts
 * loading. MAX callbacks become mediation listener calls through the listener stored at load time,
 * and readiness comes from the ad's isReady flag. onInvalidate drops the listener, then detaches
 * and destroys the ad.
 */
package com.yandex.mobile.ads.mediation.interstitial

import android.app.Activity
import android.content.Context

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter.MediatedInterstitialAdapterListener
import com.yandex.mobile.ads.mediation.base.AppLovinAdFactory
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.AppLovinMaxMediationDataParser
import com.yandex.mobile.ads.mediation.base.AppLovinMaxSdkProvider
import com.yandex.mobile.ads.mediation.base.AppLovinPrivacySettingsConfigurator

internal class AppLovinMaxInterstitialAdapter : MediatedInterstitialAdapter(), MaxAdListener {
    private val appLovinAdapterErrorFactory = AppLovinAdapterErrorFactory()
    private val adViewFactory = AppLovinAdFactory()
    private val appLovinSdkProvider = AppLovinMaxSdkProvider()
    private val appLovinPrivacySettingsConfigurator = AppLovinPrivacySettingsConfigurator()
    private val appLovinAdapterInfoProvider =
        AppLovinAdapterInfoProvider(AppLovinAdapterInfoProvider.AdapterType.APPLOVIN_MAX)
    /**
     * Assigned before any check, so even the non-Activity failure path leaves it set; all
     * callbacks become no-ops once it is null.
     */
    private var mediatedListenerAdapter: MediatedInterstitialAdapterListener? = null
    private var appLovinAd: MaxInterstitialAd? = null

    override fun loadInterstitial(
        context: Context,
        mediatedInterstitialAdapterListener: MediatedInterstitialAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        mediatedListenerAdapter = mediatedInterstitialAdapterListener
        // A non-Activity context fails at once with a dedicated error, before any parsing or
        // privacy setup.
        if (context !is Activity) {
            mediatedInterstitialAdapterListener.onInterstitialFailedToLoad(
                appLovinAdapterErrorFactory.createContextIsNotActivityError()
            )
            return
        }

        // Throwables raised while this method runs are reported as an internal load failure with
        // their message.
        try {
            val parser = AppLovinMaxMediationDataParser(localExtras, serverExtras)
            appLovinPrivacySettingsConfigurator.configurePrivacySettings(context, parser)
            val maxIdentifiers = parser.parseAppLovinIdentifiers()
            if (maxIdentifiers != null) {
                val sdkKey = maxIdentifiers.sdkKey
                val adUnitId = maxIdentifiers.adUnitId
                // The ad is created in the callback, so appLovinAd stays null until then and
                // isLoaded returns false in the meantime.
                appLovinSdkProvider.getAppLovinSdk(context, sdkKey) { appLovinSdk ->
                    appLovinAd = adViewFactory.createInterstitialAd(
                        adUnitId, appLovinSdk, context
                    ).apply {
                        // The listener is attached before loadAd, so the load result reaches
                        // onAdLoaded or onAdLoadFailed.
                        setListener(this@AppLovinMaxInterstitialAdapter)
                        loadAd()
                    }
                }
            } else {
                val noIdError = appLovinAdapterErrorFactory.createInvalidAdRequestParametersError()
                mediatedInterstitialAdapterListener.onInterstitialFailedToLoad(noIdError)
            }
        } catch (error: Throwable) {
            mediatedInterstitialAdapterListener.onInterstitialFailedToLoad(
                appLovinAdapterErrorFactory.createInternalError(
                    error.message
                )
            )
        }
    }

    override fun onAdLoaded(maxAd: MaxAd) {
        mediatedListenerAdapter?.onInterstitialLoaded()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // Only the MAX message is kept, wrapped as an internal error.
        val appLovinError = appLovinAdapterErrorFactory.createInternalError(error.message)
        mediatedListenerAdapter?.onInterstitialFailedToLoad(appLovinError)
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        // Each display reports an impression first and then the shown event.
        mediatedListenerAdapter?.onAdImpression()
        mediatedListenerAdapter?.onInterstitialShown()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // Display failures go through the same failed-to-load callback as load failures.
        val appLovinError = appLovinAdapterErrorFactory.createInternalError(error.message)
        mediatedListenerAdapter?.onInterstitialFailedToLoad(appLovinError)
    }

    override fun onAdHidden(maxAd: MaxAd) {
        mediatedListenerAdapter?.onInterstitialDismissed()
    }

    override fun onAdClicked(maxAd: MaxAd) {
        mediatedListenerAdapter?.onInterstitialClicked()
    }

    override fun showInterstitial(activity: Activity) {
        // Showing is skipped without notice when there is no ad or it is not ready.
        if (appLovinAd?.isReady == true) {
            appLovinAd?.showAd()
        }
    }

    override fun isLoaded(): Boolean {
        return appLovinAd?.isReady == true
    }

    override fun getAdapterInfo(): MediatedAdapterInfo {
        return appLovinAdapterInfoProvider.getAdapterInfo()
    }

    override fun onInvalidate() {
        // The mediation listener is cleared first, so any MAX callback that arrives later is
        // ignored.
        mediatedListenerAdapter = null
        appLovinAd?.setListener(null)
        appLovinAd?.destroy()
        appLovinAd = null
    }
}
