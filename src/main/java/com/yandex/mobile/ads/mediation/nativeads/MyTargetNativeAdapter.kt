/*
 * Adapts the myTarget native ad SDK to the mediation native adapter and bidder token interfaces.
 * loadAd works in two phases. First it parses the extras, checks the slot id, applies privacy
 * policies and builds the assets creator, request parameters configurator and NativeAd. Then it
 * attaches a listener that forwards results to the mediation listener, fills the custom request
 * parameters and starts loading. A missing slot id is reported as a request error, and any
 * throwable in either phase is reported as an internal error.
 */
package com.yandex.mobile.ads.mediation.nativeads

import android.content.Context
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapter
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapterListener
import com.my.target.nativeads.NativeAd
import com.yandex.mobile.ads.mediation.base.MyTargetAdapterErrorConverter
import com.yandex.mobile.ads.mediation.base.MyTargetAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.MyTargetBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.MyTargetMediationDataParser
import com.yandex.mobile.ads.mediation.base.MyTargetMediationDataParserFactory
import com.yandex.mobile.ads.mediation.base.MyTargetPrivacyConfigurator
import com.yandex.mobile.ads.mediation.base.MyTargetRequestParametersConfigurator
import com.yandex.mobile.ads.mediation.base.MyTargetRequestParametersConfiguratorFactory

class MyTargetNativeAdapter @JvmOverloads constructor(
    private val myTargetAdapterErrorConverter: MyTargetAdapterErrorConverter = MyTargetAdapterErrorConverter(),
    private val myTargetPrivacyConfigurator: MyTargetPrivacyConfigurator = MyTargetPrivacyConfigurator(),
    private val adapterInfoProvider: MyTargetAdapterInfoProvider = MyTargetAdapterInfoProvider(),
    private val bidderTokenProvider: MyTargetBidderTokenLoader = MyTargetBidderTokenLoader(),
    private val dataParserFactory: MyTargetMediationDataParserFactory = MyTargetMediationDataParserFactory(),
    private val requestParametersConfiguratorFactory: MyTargetRequestParametersConfiguratorFactory = MyTargetRequestParametersConfiguratorFactory(),
    private val nativeAdFactory: MyTargetNativeAdFactory = MyTargetNativeAdFactory(),
    private val nativeAdListenerFactory: MyTargetAdListenerFactory = MyTargetAdListenerFactory(),
    private val nativeAdAssetsCreatorFactory: MyTargetAdAssetsCreatorFactory = MyTargetAdAssetsCreatorFactory()
) : MediatedNativeAdapter(), MediatedBidderTokenLoader {

    override fun getAdapterInfo(): MediatedAdapterInfo = adapterInfoProvider.adapterInfo

    override fun loadAd(
        context: Context,
        mediatedNativeAdapterListener: MediatedNativeAdapterListener,
        localExtras: Map<String, Any?>,
        serverExtras: Map<String, String>
    ) {
        // These are declared outside the first try so the second phase can use them; the return in
        // the first catch guarantees they are assigned before use.
        val myTargetAdAssetsCreator: MyTargetAdAssetsCreator
        val myTargetNativeAd: NativeAd
        val myTargetRequestParametersConfigurator: MyTargetRequestParametersConfigurator
        val dataParser: MyTargetMediationDataParser

        try {
            dataParser = dataParserFactory.create(localExtras, serverExtras)
            val slotId = dataParser.parseSlotId()
            // A null slot id is reported as a request error rather than an internal one, and
            // nothing is created or loaded.
            if (slotId == null) {
                mediatedNativeAdapterListener.onAdFailedToLoad(
                    myTargetAdapterErrorConverter.convertToRequestError("Invalid ad request parameters"),
                )
                return
            }
            // Privacy policies are applied before the NativeAd is created and loaded, so the
            // request is made under them.
            myTargetPrivacyConfigurator.configureUserPolicies(dataParser)

            myTargetAdAssetsCreator = nativeAdAssetsCreatorFactory.create(context)
            myTargetRequestParametersConfigurator = requestParametersConfiguratorFactory.create(dataParser)
            myTargetNativeAd = nativeAdFactory.create(slotId, context)
        } catch (error: Throwable) {
            // This covers any throwable from parsing or the factories; its message may be null and
            // is passed on as it is.
            mediatedNativeAdapterListener.onAdFailedToLoad(
                myTargetAdapterErrorConverter.convertToInternalError(error.message),
            )
            return
        }

        try {
            // The listener must be attached before load so callbacks reach the mediation listener;
            // it gets the assets creator to build assets from the loaded ad.
            myTargetNativeAd.listener = nativeAdListenerFactory.create(
                myTargetAdAssetsCreator, myTargetAdapterErrorConverter, mediatedNativeAdapterListener
            )
            myTargetNativeAd.setCachePolicy(1)
            myTargetNativeAd.useExoPlayer(false)

            // The ad's own custom params object is filled in place, which only affects the request
            // because it happens before loading starts.
            val customParams = myTargetNativeAd.customParams
            myTargetRequestParametersConfigurator.configureRequestParameters(customParams)

            val bidId = dataParser.parseBidId()

            // With a bid id the ad loads that bid; otherwise it does a normal load for the slot.
            if (bidId != null) {
                myTargetNativeAd.loadFromBid(bidId)
            } else {
                myTargetNativeAd.load()
            }
        } catch (error: Throwable) {
            // The listener may already be attached here, so this reports failures from setup and
            // from starting the load.
            mediatedNativeAdapterListener.onAdFailedToLoad(
                myTargetAdapterErrorConverter.convertToInternalError(error.message),
            )
        }
    }

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: MediatedBidderTokenLoadListener,
    ) {
        // Only the context and listener are forwarded; the extras are not used.
        bidderTokenProvider.loadBidderToken(context, listener)
    }
}
