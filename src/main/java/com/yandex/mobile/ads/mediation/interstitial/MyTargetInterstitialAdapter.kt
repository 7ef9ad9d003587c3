/*
 * Adapts a myTarget interstitial ad to the mediation interstitial adapter contract and also serves
 * bidder tokens. A load parses the slot and bid ids from the extras, stops early without a slot
 * id, then creates a listener wrapper, applies privacy policies and request parameters, and builds
 * an InterstitialAd that loads from the bid when there is one and plainly otherwise. Load state
 * comes from the listener wrapper, showing goes through the stored ad, and invalidation detaches
 * and destroys the ad. Any throwable during loading is reported as an internal load failure.
 */
package com.yandex.mobile.ads.mediation.interstitial

import android.app.Activity
import android.content.Context

import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter
import com.my.target.ads.InterstitialAd
import com.yandex.mobile.ads.mediation.base.MyTargetAdapterErrorConverter
import com.yandex.mobile.ads.mediation.base.MyTargetAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.MyTargetBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.MyTargetMediationDataParserFactory
import com.yandex.mobile.ads.mediation.base.MyTargetPrivacyConfigurator
import com.yandex.mobile.ads.mediation.base.MyTargetRequestParametersConfiguratorFactory

class MyTargetInterstitialAdapter @JvmOverloads constructor(
    private val myTargetAdapterErrorConverter: MyTargetAdapterErrorConverter = MyTargetAdapterErrorConverter(),
    private val myTargetPrivacyConfigurator: MyTargetPrivacyConfigurator = MyTargetPrivacyConfigurator(),
    private val adapterInfoProvider: MyTargetAdapterInfoProvider = MyTargetAdapterInfoProvider(),
    private val bidderTokenProvider: MyTargetBidderTokenLoader = MyTargetBidderTokenLoader(),
    private val dataParserFactory: MyTargetMediationDataParserFactory = MyTargetMediationDataParserFactory(),
    private val requestParametersConfiguratorFactory: MyTargetRequestParametersConfiguratorFactory =
        MyTargetRequestParametersConfiguratorFactory(),
    private val interstitialAdFactory: MyTargetInterstitialAdFactory = MyTargetInterstitialAdFactory(),
    private val interstitialAdListenerFactory: MyTargetInterstitialAdListenerFactory =
        MyTargetInterstitialAdListenerFactory()
) : MediatedInterstitialAdapter(), MediatedBidderTokenLoader {

    /**
     * Set on each load that gets past the slot id check; isLoaded reads its flag, so isLoaded is
     * false before any such load and after onInvalidate.
     */
    private var interstitialAdListener: MyTargetInterstitialAdListener? = null
    /**
     * Non-null only once a load reaches ad creation; showInterstitial does nothing while it is
     * null.
     */
    private var interstitialAd: InterstitialAd? = null

    override fun getAdapterInfo(): MediatedAdapterInfo {
        return adapterInfoProvider.getAdapterInfo()
    }

    override fun isLoaded(): Boolean {
        return interstitialAdListener?.isLoaded ?: false
    }

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: MediatedBidderTokenLoadListener) {
        // The extras map is not passed on; the token loader receives only the context and
        // listener.
        bidderTokenProvider.loadBidderToken(context, listener)
    }

    override fun loadInterstitial(
        context: Context,
        listener: MediatedInterstitialAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        try {
            val mediationDataParser = dataParserFactory.create(localExtras, serverExtras)
            val slotId = mediationDataParser.parseSlotId()
            // A missing slot id ends the load before any listener, privacy setting or ad object is
            // created, so earlier fields keep their values.
            if (slotId == null) {
                val error = myTargetAdapterErrorConverter
                    .convertToRequestError("Invalid ad request parameters")
                listener.onInterstitialFailedToLoad(error)
                return
            }

            interstitialAdListener = interstitialAdListenerFactory
                .create(listener, myTargetAdapterErrorConverter)
            // User policies are applied before the ad is created and loaded, so they are in place
            // for this request.
            myTargetPrivacyConfigurator.configureUserPolicies(mediationDataParser)
            val parametersConfigurator = requestParametersConfiguratorFactory
                .create(mediationDataParser)

            interstitialAd = interstitialAdFactory.create(slotId, context).apply {
                useExoPlayer(false)
                // The listener is attached before load or loadFromBid runs, so callbacks from the
                // request reach the wrapper.
                setListener(interstitialAdListener)

                parametersConfigurator.configureRequestParameters(customParams)

                val preparedBidId = mediationDataParser.parseBidId()
                when {
                    preparedBidId != null -> loadFromBid(preparedBidId)
                    else -> load()
                }
            }
        } catch (throwable: Throwable) {
            // Covers parsing, configuration and ad creation; throwable.message may be null and is
            // passed on as is.
            val error = myTargetAdapterErrorConverter.convertToInternalError(throwable.message)
            listener.onInterstitialFailedToLoad(error)
        }
    }

    override fun showInterstitial(activity: Activity) {
        interstitialAd?.show(activity)
    }

    override fun onInvalidate() {
        // Clearing the wrapper makes isLoaded false at once; the ad's listener is unset before
        // destroy so no further callbacks reach it.
        interstitialAdListener = null
        interstitialAd?.apply {
            setListener(null)
            destroy()
        }
    }
}
