/*
 * Adapts Vungle rewarded ads to the mediation interface. loadRewardedAd parses the app and
 * placement ids, creates a RewardedAd wired to a VungleRewardedListener, applies privacy settings
 * and calls VungleAds.init. The callback from createCallback then loads the ad with the parsed bid
 * id or reports the init error. The rewardedAd and initializationListener fields are shared by
 * loads, callbacks and onInvalidate, and callbacks read rewardedAd when they fire instead of
 * capturing it.
 */
package com.yandex.mobile.ads.mediation.rewarded

import android.app.Activity
import android.content.Context

import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapter
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener
import com.vungle.ads.AdConfig
import com.vungle.ads.InitializationListener
import com.vungle.ads.RewardedAd
import com.vungle.ads.SdkAlreadyInitialized
import com.vungle.ads.VungleAds
import com.vungle.ads.VungleError
import com.yandex.mobile.ads.mediation.base.VungleAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.VungleAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.VungleBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.VungleMediationDataParser
import com.yandex.mobile.ads.mediation.base.VungleUserDataConfigurator

class VungleRewardedAdapter(
    internal val errorFactory: VungleAdapterErrorFactory = VungleAdapterErrorFactory(),
    private val vungleAdapterInfoProvider: VungleAdapterInfoProvider = VungleAdapterInfoProvider(),
    private val bidderTokenProvider: VungleBidderTokenLoader = VungleBidderTokenLoader(),
    private val vungleUserDataConfigurator: VungleUserDataConfigurator = VungleUserDataConfigurator()
) : MediatedRewardedAdapter(), MediatedBidderTokenLoader {

    private var rewardedListener: VungleRewardedListener? = null
    /**
     * Holds the latest load's callback until it fires. A newer load fails it first, and
     * onInvalidate clears it.
     */
    private var initializationListener: InitializationListener? = null
    internal var rewardedAd: RewardedAd? = null

    override fun getAdapterInfo(): MediatedAdapterInfo = vungleAdapterInfoProvider.getAdapterInfo()

    /**
     * Returns false when no ad exists, including after onInvalidate.
     */
    override fun isLoaded(): Boolean = rewardedAd?.canPlayAd() == true

    override fun getShouldTrackImpressionAutomatically(): Boolean = false

    /**
     * The extras map is not forwarded.
     */
    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: MediatedBidderTokenLoadListener
    ) = bidderTokenProvider.loadBidderToken(context, listener)

    override fun loadRewardedAd(
        context: Context,
        mediatedRewardedAdapterListener: MediatedRewardedAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        try {
            val dataParser = VungleMediationDataParser(localExtras, serverExtras)
            val vungleIdentifiers = dataParser.parseVungleIdentifiers()
            // A null result fails the request with an invalid-parameters error before any ad or
            // listener is created.
            if (vungleIdentifiers != null) {
                rewardedListener = VungleRewardedListener(mediatedRewardedAdapterListener, errorFactory)
                // This is assigned before init so the init callback finds this ad.
                rewardedAd = RewardedAd(context, vungleIdentifiers.placementId, AdConfig()).apply {
                    adListener = rewardedListener
                }
                vungleUserDataConfigurator.configureUserPrivacyPolicy(dataParser)
                // createCallback runs before init is called, so an earlier pending callback is
                // failed first. The bid id may be null.
                VungleAds.init(
                    context,
                    vungleIdentifiers.appId,
                    createCallback(mediatedRewardedAdapterListener, dataParser.parseBidId())
                )
            } else {
                mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(
                    errorFactory.createInvalidParametersError()
                )
            }
        } catch (throwable: Throwable) {
            mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(
                errorFactory.convertUnknownError(throwable)
            )
        }
    }

    /**
     * A later success finds no ad and loads nothing. A later error is still reported to the
     * listener of its own request.
     */
    override fun onInvalidate() {
        initializationListener = null
        rewardedAd?.adListener = null
        rewardedAd = null
    }

    override fun showRewardedAd(activity: Activity) {
        if (isLoaded()) {
            // When canPlayAd is false, nothing plays and nothing is reported.
            rewardedAd?.play()
        }
    }

    private fun createCallback(
        adapterListener: MediatedRewardedAdapterListener,
        bidId: String?
    ): InitializationListener {
        // Any pending callback from an earlier load is failed first, so that request gets a final
        // failure instead of waiting forever.
        initializationListener?.onError(SdkAlreadyInitialized())

        val callback = object : InitializationListener {

            override fun onSuccess() {
                // The identity check keeps a stale callback from clearing a newer callback that
                // now holds the field.
                if (initializationListener === this) initializationListener = null
                // This loads whichever ad is current when the callback fires, or nothing after
                // onInvalidate.
                rewardedAd?.load(bidId)
            }

            override fun onError(vungleError: VungleError) {
                // When createCallback fails the previous callback, that callback is still current,
                // so it clears the field and reports SdkAlreadyInitialized to its own request.
                if (initializationListener === this) initializationListener = null
                adapterListener.onRewardedAdFailedToLoad(errorFactory.convertUnknownError(vungleError))
            }
        }
        // It is stored only after the old callback has been failed, so that failure cannot clear
        // the new callback.
        return callback
            .also { initializationListener = it }
    }
}
