/*
 * Adapts Vungle interstitial ads to the mediation interstitial adapter contract and also hands out
 * Vungle bidder tokens. A load first reads placement and app ids from the extras, then builds the
 * ad and attaches its listener, then applies the privacy settings, and only then starts the Vungle
 * SDK. When SDK start-up succeeds, the init callback loads the ad with the parsed bid id. Load
 * results and later ad events reach the mediation listener through VungleInterstitialListener. The
 * adapter keeps one pending init callback, one ad and one listener between calls, and onInvalidate
 * detaches the ad from them.
 */
package com.yandex.mobile.ads.mediation.interstitial

import android.app.Activity
import android.content.Context
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter
import com.vungle.ads.AdConfig
import com.vungle.ads.InitializationListener
import com.vungle.ads.InterstitialAd
import com.vungle.ads.SdkAlreadyInitialized
import com.vungle.ads.VungleAds
import com.vungle.ads.VungleError
import com.yandex.mobile.ads.mediation.base.VungleAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.VungleAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.VungleBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.VungleMediationDataParser
import com.yandex.mobile.ads.mediation.base.VungleUserDataConfigurator

/**
 * Adapter that loads interstitial ads from Vungle.
 */
class VungleInterstitialAdapter @JvmOverloads constructor(
    private val errorFactory: VungleAdapterErrorFactory = VungleAdapterErrorFactory(),
    private val vungleAdapterInfoProvider: VungleAdapterInfoProvider = VungleAdapterInfoProvider(),
    private val bidderTokenProvider: VungleBidderTokenLoader = VungleBidderTokenLoader(),
    private val vungleUserDataConfigurator: VungleUserDataConfigurator =
        VungleUserDataConfigurator(),
) : MediatedInterstitialAdapter(), MediatedBidderTokenLoader {

    /**
     * Built again on every load. The ad holds it as its ad listener, so it relays load and show
     * events to the mediation listener.
     */
    private var interstitialListener: VungleInterstitialListener? = null
    /**
     * The init callback of the most recent load that is still waiting. A later load fails it
     * before replacing it, and onInvalidate drops it.
     */
    private var initializationListener: InitializationListener? = null
    /**
     * Null until a load finds valid ids, and null again after onInvalidate. While it is null,
     * showing does nothing and isLoaded is false.
     */
    private var interstitialAd: InterstitialAd? = null

    override fun getAdapterInfo(): MediatedAdapterInfo = vungleAdapterInfoProvider.getAdapterInfo()

    override fun getShouldTrackImpressionAutomatically(): Boolean = false

    override fun loadInterstitial(
        context: Context,
        listener: MediatedInterstitialAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        // Any throwable from parsing, ad creation or SDK start-up is reported as a failed load, so
        // nothing propagates to the caller.
        try {
            val mediationDataParser = VungleMediationDataParser(localExtras, serverExtras)
            val identifiers = mediationDataParser.parseVungleIdentifiers()
            if (identifiers != null) {
                interstitialListener = VungleInterstitialListener(
                    listener,
                    errorFactory
                )
                // The ad is created and wired to its listener before init starts, so the load in
                // onSuccess reports its outcome through that listener.
                interstitialAd = InterstitialAd(
                    context,
                    identifiers.placementId,
                    AdConfig()
                ).also {
                    it.setAdListener(interstitialListener)
                }

                // Privacy settings are applied before VungleAds.init, so they are in place when
                // the SDK starts.
                vungleUserDataConfigurator.configureUserPrivacyPolicy(mediationDataParser)

                VungleAds.init(
                    context,
                    identifiers.appId,
                    createCallback(
                        listener,
                        mediationDataParser.parseBidId()
                    )
                )
            } else {
                listener.onInterstitialFailedToLoad(
                    errorFactory.createInvalidParametersError()
                )
            }
        } catch (e: Throwable) {
            listener.onInterstitialFailedToLoad(
                errorFactory.convertUnknownError(e)
            )
        }
    }

    override fun showInterstitial(activity: Activity) {
        // Playing only when canPlayAd reports true means a call made before loading, or after
        // invalidation, is silently ignored.
        if (isLoaded) {
            interstitialAd?.play()
        }
    }

    override fun onInvalidate() {
        initializationListener = null

        // The listener is detached before the reference is dropped, so the released ad can no
        // longer call back into this adapter.
        interstitialAd?.setAdListener(null)
        interstitialAd = null
    }

    override val isLoaded: Boolean
        get() = interstitialAd?.canPlayAd() ?: false

    override fun loadBidderToken(
        context: Context, extras: Map<String, String>,
        listener: MediatedBidderTokenLoadListener
    ) {
        bidderTokenProvider.loadBidderToken(context, listener)
    }

    private fun createCallback(
        listener: MediatedInterstitialAdapterListener,
        bidId: String?
    ): InitializationListener {
        // A pending callback from an earlier load is failed before it is replaced
        initializationListener?.onError(SdkAlreadyInitialized())

        val callback = object: InitializationListener {
            override fun onSuccess() {
                // The field is cleared only while it still points at this callback, so a newer
                // load's pending callback is left untouched.
                if (initializationListener === this) initializationListener = null
                // After onInvalidate the ad is null, so a late success loads nothing.
                interstitialAd?.load(bidId)
            }

            override fun onError(vungleError: VungleError) {
                if (initializationListener === this) initializationListener = null
                listener.onInterstitialFailedToLoad(
                    errorFactory.convertUnknownError(vungleError)
                )
            }
        }

        initializationListener = callback

        return callback
    }
}
