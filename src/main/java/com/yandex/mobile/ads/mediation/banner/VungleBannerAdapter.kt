/*
 * Loads a Vungle banner for the mediation adapter and also supplies bidder tokens for banner
 * sizes. loadBanner parses identifiers and size from the extras and creates a BannerAd with a
 * forwarding listener. It then applies privacy settings and calls VungleAds.init, whose callback
 * loads the banner with the parsed bid ID. At most one pending init callback is kept in
 * initializationListener, and bannerAd holds the ad until onInvalidate finishes and releases it.
 */
package com.yandex.mobile.ads.mediation.banner

import android.content.Context

import com.monetization.ads.mediation.banner.MediatedBannerAdapter
import com.monetization.ads.mediation.banner.MediatedBannerSize
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader
import com.vungle.ads.BannerAd
import com.vungle.ads.InitializationListener
import com.vungle.ads.SdkAlreadyInitialized
import com.vungle.ads.VungleAds
import com.vungle.ads.VungleError
import com.yandex.mobile.ads.mediation.banner.size.VungleAdSizeConfigurator
import com.yandex.mobile.ads.mediation.base.VungleAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.VungleAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.VungleBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.VungleMediationDataParser
import com.yandex.mobile.ads.mediation.base.VungleUserDataConfigurator

class VungleBannerAdapter internal constructor(
    private val errorFactory: VungleAdapterErrorFactory = VungleAdapterErrorFactory(),
    private val sizeConfigurator: VungleAdSizeConfigurator = VungleAdSizeConfigurator(),
    private val vungleAdapterInfoProvider: VungleAdapterInfoProvider = VungleAdapterInfoProvider(),
    private val bidderTokenProvider: VungleBidderTokenLoader = VungleBidderTokenLoader(),
    private val vungleUserDataConfigurator: VungleUserDataConfigurator = VungleUserDataConfigurator(),
) : MediatedBannerAdapter(), MediatedBidderTokenLoader {

    /**
     * The init callback of the latest loadBanner that has not yet reported; it is null once that
     * callback reports success or error.
     */
    private var initializationListener: InitializationListener? = null

    internal var bannerAd: BannerAd? = null

    override val adapterInfo: MediatedAdapterInfo
        get() = vungleAdapterInfoProvider.adapterInfo

    override val shouldTrackImpressionAutomatically: Boolean
        get() = false

    override fun loadBanner(
        context: Context,
        mediatedBannerAdapterListener: MediatedBannerAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        try {
            val vungleMediationDataParser = VungleMediationDataParser(localExtras, serverExtras)
            val vungleIdentifiers = vungleMediationDataParser.parseVungleIdentifiers()
            val bannerAdSize = sizeConfigurator.calculateAdSize(vungleMediationDataParser)

            if (vungleIdentifiers == null || bannerAdSize == null) {
                mediatedBannerAdapterListener.onAdFailedToLoad(errorFactory.createInvalidParametersError())
                return
            }

            // Inside apply, this is the new BannerAd, so the listener receives the ad itself along
            // with the mediation listener.
            bannerAd = BannerAd(context, vungleIdentifiers.placementId, bannerAdSize).apply {
                adListener = VungleBannerListener(mediatedBannerAdapterListener, errorFactory, this)
            }

            vungleUserDataConfigurator.configureUserPrivacyPolicy(vungleMediationDataParser)

            VungleAds.init(context, vungleIdentifiers.appId, createInitCallback(mediatedBannerAdapterListener, vungleMediationDataParser.parseBidId()))
        } catch (e: Throwable) {
            // Any throwable, including one from BannerAd creation or init, is converted into an
            // adapter error for the listener.
            mediatedBannerAdapterListener.onAdFailedToLoad(errorFactory.convertUnknownError(e))
        }
    }

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: MediatedBidderTokenLoadListener,
    ) {
        // Only server extras are given here, so the parser gets an empty local map and the size
        // comes from the server extras alone.
        val vungleMediationDataParser = VungleMediationDataParser(mapOf(), extras)

        val bannerAdSize = sizeConfigurator.calculateAdSize(vungleMediationDataParser)
        if (bannerAdSize != null) {
            // The token loader receives the resolved width and height as a MediatedBannerSize.
            bidderTokenProvider.loadBidderToken(context, listener, MediatedBannerSize(bannerAdSize.width, bannerAdSize.height))
        } else {
            listener.onBidderTokenFailedToLoad("Invalid ad request parameters")
        }
    }

    override fun onInvalidate() {
        bannerAd?.finishAd()
        // The listener is detached after finishAd, so the ad stops reporting to the mediation
        // listener.
        bannerAd?.adListener = null
        bannerAd = null
    }

    private fun createInitCallback(
        listener: MediatedBannerAdapterListener,
        bidId: String?,
    ): InitializationListener {
        // A callback still pending from an earlier load is failed before it is replaced
        initializationListener?.onError(SdkAlreadyInitialized())
        val internalListener = object : InitializationListener {
            override fun onSuccess() {
                // The identity check keeps a callback that was already replaced from clearing the
                // newer callback in the field.
                if (initializationListener === this) initializationListener = null
                // bannerAd is read when init succeeds, so if onInvalidate ran in between, it is
                // null and nothing loads.
                bannerAd?.load(bidId)
            }

            override fun onError(vungleError: VungleError) {
                if (initializationListener === this) initializationListener = null
                // The error goes to the listener captured for this request, so a replaced callback
                // fails its own earlier request, not the current one.
                listener.onAdFailedToLoad(errorFactory.convertUnknownError(vungleError))
            }
        }

        initializationListener = internalListener

        return internalListener
    }
}
