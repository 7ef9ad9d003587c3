/*
 * Loads and shows AppLovin interstitials for the mediation framework through the AppLovin ad
 * service, by bid token or by zone id. A load configures privacy settings from the extras and
 * parses identifiers. It then waits for the SDK provider's callback before it creates the
 * interstitial dialog and requests an ad. The listener created for the request also receives this
 * adapter as its AppLovinLoadListener, and the ad passed to onAppLovinAdLoaded is kept for
 * showInterstitial. The zone id, dialog and ad together decide isLoaded, and onInvalidate detaches
 * the dialog's listeners and clears the dialog and the ad.
 */
package com.yandex.mobile.ads.mediation.interstitial

import android.app.Activity
import android.content.Context

import com.applovin.adview.AppLovinInterstitialAd
import com.applovin.adview.AppLovinInterstitialAdDialog
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinSdk
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter.MediatedInterstitialAdapterListener
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.AppLovinAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.AppLovinBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.AppLovinIdentifiers
import com.yandex.mobile.ads.mediation.base.AppLovinMediationDataParser
import com.yandex.mobile.ads.mediation.base.AppLovinPrivacySettingsConfigurator
import com.yandex.mobile.ads.mediation.base.AppLovinSdkProvider

internal class AppLovinInterstitialAdapter : MediatedInterstitialAdapter(), AppLovinLoadListener,
    MediatedBidderTokenLoader {
    private val appLovinAdapterErrorFactory = AppLovinAdapterErrorFactory()
    private val appLovinSdkProvider = AppLovinSdkProvider()
    private val appLovinPrivacySettingsConfigurator = AppLovinPrivacySettingsConfigurator()
    private val appLovinAdapterInfoProvider =
        AppLovinAdapterInfoProvider(AppLovinAdapterInfoProvider.AdapterType.APPLOVIN)
    /**
     * Set only inside the SDK callback path, so it stays null when identifiers are missing and
     * isLoaded then stays false.
     */
    private var zoneId: String? = null
    private var interstitialAdDialog: AppLovinInterstitialAdDialog? = null
    /**
     * Filled by onAppLovinAdLoaded, which stores whatever it receives, including null.
     */
    private var appLovinAd: AppLovinAd? = null
    private val bidderTokenProvider = AppLovinBidderTokenLoader(appLovinSdkProvider)

    override fun loadInterstitial(
        context: Context,
        mediatedInterstitialAdapterListener: MediatedInterstitialAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        // Throwables raised while this method runs, from parsing, privacy setup or the SDK lookup,
        // are reported as an internal load failure instead of reaching the caller.
        try {
            val parser = AppLovinMediationDataParser(localExtras, serverExtras)
            // Privacy is configured before identifiers are parsed, so it is applied even when
            // parsing then finds no identifiers.
            appLovinPrivacySettingsConfigurator.configurePrivacySettings(context, parser)
            val identifiers = parser.parseAppLovinIdentifiers()
            if (identifiers != null) {
                // The rest of the load runs in this callback, which receives the SDK instance for
                // the parsed sdk key.
                appLovinSdkProvider.getAppLovinSdk(context, identifiers.sdkKey) { appLovinSdk ->
                    loadInterstitialUsingSdk(
                        appLovinSdk,
                        mediatedInterstitialAdapterListener,
                        identifiers,
                        context,
                        parser
                    )
                }
            } else {
                // Missing identifiers end the load at once with an invalid-parameters error, and
                // no SDK is requested.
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

    private fun loadInterstitialUsingSdk(
        appLovinSdk: AppLovinSdk,
        listener: MediatedInterstitialAdapterListener,
        identifiers: AppLovinIdentifiers,
        context: Context,
        parser: AppLovinMediationDataParser
    ) {
        // One listener object serves the click, display, load and video playback roles, and it
        // also gets this adapter so the loaded ad can be handed back.
        val appLovinLoadListener = AppLovinInterstitialListener(
            appLovinAdapterErrorFactory,
            listener,
            this
        )
        // Stored before the request so that the zone-id load path below and isLoaded can both read
        // it.
        zoneId = identifiers.zoneId
        // Because of the safe call, a null result leaves the dialog null; the ad request below
        // still runs, but isLoaded stays false.
        interstitialAdDialog = AppLovinInterstitialAd.create(appLovinSdk, context)?.apply {
            setAdClickListener(appLovinLoadListener)
            setAdDisplayListener(appLovinLoadListener)
            setAdLoadListener(appLovinLoadListener)
            setAdVideoPlaybackListener(appLovinLoadListener)
        }
        val adService = appLovinSdk.adService
        val bidId = parser.parseBidId()
        // A parsed bid id takes priority, and the ad is loaded by that token; otherwise the stored
        // zone id is used.
        if (bidId != null) {
            adService.loadNextAdForAdToken(bidId, appLovinLoadListener)
        } else {
            adService.loadNextAdForZoneId(zoneId, appLovinLoadListener)
        }
    }

    override fun showInterstitial(activity: Activity) {
        // Does nothing unless both a dialog and a loaded ad are present.
        if (interstitialAdDialog != null && appLovinAd != null) {
            interstitialAdDialog?.showAndRender(appLovinAd)
        }
    }

    override fun isLoaded(): Boolean {
        // All three must be set: the zone id and dialog come from the load path, and the ad comes
        // from onAppLovinAdLoaded.
        return zoneId != null && interstitialAdDialog != null && appLovinAd != null
    }

    override fun getAdapterInfo(): MediatedAdapterInfo {
        return appLovinAdapterInfoProvider.getAdapterInfo()
    }

    override fun onAppLovinAdLoaded(appLovinAd: AppLovinAd?) {
        // Storing the ad is what lets isLoaded turn true and lets showInterstitial render it.
        this.appLovinAd = appLovinAd
    }

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: MediatedBidderTokenLoadListener
    ) {
        // Token loading is delegated to a loader built on the same SDK provider that ad loading
        // uses.
        bidderTokenProvider.loadBidderToken(context, extras, listener)
    }

    override fun onInvalidate() {
        // Listeners are cleared before the dialog is dropped, so the dialog no longer calls back
        // into the listener object.
        interstitialAdDialog?.also { dialog ->
            dialog.setAdClickListener(null)
            dialog.setAdDisplayListener(null)
            dialog.setAdLoadListener(null)
            dialog.setAdVideoPlaybackListener(null)
            interstitialAdDialog = null
        }
        // zoneId is left as it is, but isLoaded still returns false once the ad is cleared.
        appLovinAd = null
    }
}
