/*
 * Connects the Mintegral interstitial video SDK to the mediation interstitial adapter contract,
 * and also supplies bidder tokens. A load first requires an Activity context, then parses
 * identifiers, bid id and consent from the extras and starts SDK initialization with a listener.
 * On success, that listener builds either a plain handler or a bid handler, depending on whether a
 * bid id was supplied. isLoaded and showInterstitial then check whichever handler was created.
 * onInvalidate detaches the pending init listener so a later init result no longer triggers a
 * load.
 */
package com.yandex.mobile.ads.mediation.interstitial

import android.app.Activity
import android.content.Context
import com.mbridge.msdk.interstitialvideo.out.MBBidInterstitialVideoHandler
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter
import com.yandex.mobile.ads.mediation.base.MintegralAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.MintegralAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.MintegralBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.MintegralIdentifiers
import com.yandex.mobile.ads.mediation.base.MintegralMediationDataParser
import com.yandex.mobile.ads.mediation.base.MintegralSdkInitializer

class MintegralInterstitialAdapter : MediatedInterstitialAdapter(), MediatedBidderTokenLoader {

    /**
     * Only one of handler and bidHandler is assigned per load, chosen by loadInterstitialAd; the
     * other stays as it was.
     */
    private var handler: MBInterstitialVideoHandler? = null
    private var bidHandler: MBBidInterstitialVideoHandler? = null
    /**
     * Kept only so onInvalidate can unregister it from MintegralSdkInitializer.
     */
    private var initListenerInstance: MintegralSdkInitializer.MintegralInitializerListener? = null
    private val errorFactory = MintegralAdapterErrorFactory()
    private val adapterInfoProvider = MintegralAdapterInfoProvider()
    private val bidderTokenLoader = MintegralBidderTokenLoader()

    override fun getAdapterInfo(): MediatedAdapterInfo =
        adapterInfoProvider.getAdapterInfo()

    /**
     * True when either handler reports ready, so callers need not know which load path was used.
     */
    override fun isLoaded(): Boolean = handler?.isReady == true || bidHandler?.isBidReady == true

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: MediatedBidderTokenLoadListener,
    ) {
        // The extras are not forwarded; the token comes from the shared loader using only the
        // context and listener.
        bidderTokenLoader.loadBidderToken(context, listener)
    }

    override fun loadInterstitial(
        context: Context,
        listener: MediatedInterstitialAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        // Both SDK handlers are constructed with this Activity, so any other Context fails
        // immediately without touching the SDK.
        if (context !is Activity) {
            listener.onInterstitialFailedToLoad(errorFactory.createActivityRequiredError())
            return
        }

        val parser = MintegralMediationDataParser(localExtras, serverExtras)

        try {
            // A parsing exception here or in the next two calls reaches the catch below and is
            // reported as an init failure.
            val identifiers: MintegralIdentifiers? = parser.parseMintegralIdentifiers()
            val bidId = parser.parseBidId()
            val userConsent = parser.parseUserConsent()

            if (identifiers == null) {
                listener.onInterstitialFailedToLoad(errorFactory.createInvalidParametersError())
                return
            }

            val mintegralListener = MintegralInterstitialListener(listener, errorFactory)
            val initListener = createInitListener(
                context,
                identifiers.placementId,
                identifiers.adUnitId,
                listener,
                mintegralListener,
                bidId,
            )

            MintegralSdkInitializer.init(
                context,
                identifiers.appId,
                identifiers.appKey,
                userConsent,
                initListener,
            )
            // Stored after init is requested, so an invalidation later in the lifecycle can remove
            // this listener.
            initListenerInstance = initListener
        } catch (throwable: Throwable) {
            // Throwables without a message still produce a non-null error text.
            val errorMessage = throwable.message ?: "Failed to load ad"
            listener.onInterstitialFailedToLoad(errorFactory.createFailedToInitError(errorMessage))
        }
    }

    override fun onInvalidate() {
        initListenerInstance?.let {
            MintegralSdkInitializer.removeListener(it)
        }
        initListenerInstance = null
    }

    override fun showInterstitial(activity: Activity) {
        when {
            // The plain handler is checked first; if neither handler is ready, nothing is shown
            // and no callback fires.
            handler?.isReady == true -> handler?.show()
            bidHandler?.isBidReady == true -> bidHandler?.showFromBid()
        }
    }

    private fun createInitListener(
        activity: Activity,
        placementId: String,
        adUnitId: String,
        adapterListener: MediatedInterstitialAdapterListener,
        mintegralListener: MintegralInterstitialListener,
        bidId: String?,
    ) = object : MintegralSdkInitializer.MintegralInitializerListener {
        override fun onInitializeSuccess() {
            loadInterstitialAd(activity, placementId, adUnitId, mintegralListener, bidId)
        }

        override fun onInitializeFailure(errorMsg: String?) {
            // Every init failure maps to the same generic init error.
            adapterListener.onInterstitialFailedToLoad(errorFactory.createFailedToInitError())
        }
    }

    private fun loadInterstitialAd(
        activity: Activity,
        placementId: String,
        adUnitId: String,
        listener: MintegralInterstitialListener,
        bidId: String?,
    ) {
        // An empty bid id is treated like a missing one. For example, bidId "" takes the load()
        // path, while "abc" calls loadFromBid("abc").
        if (bidId.isNullOrEmpty()) {
            handler = MBInterstitialVideoHandler(activity, placementId, adUnitId).apply {
                setRewardVideoListener(listener)
                playVideoMute(1)
                load()
            }
        } else {
            bidHandler = MBBidInterstitialVideoHandler(activity, placementId, adUnitId).apply {
                setRewardVideoListener(listener)
                playVideoMute(1)
                loadFromBid(bidId)
            }
        }
    }
}
