/*
 * Exposes InMobi rewarded ads through the mediation rewarded API. Load, show, invalidate, load
 * state and adapter info are all delegated to an InMobiFullscreenAdapter, and the mediation
 * listener is wrapped in an InMobiRewardedAdListener. Bidder tokens come from a separate
 * InMobiBidderTokenLoader. With default arguments, both are built from the same initializer and
 * data parser instances.
 */
package com.yandex.mobile.ads.mediation.rewarded

import android.app.Activity
import android.content.Context

import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.base.MediatedAdRequestError
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapter
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener
import com.yandex.mobile.ads.mediation.base.InMobiBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.InMobiInitializer
import com.yandex.mobile.ads.mediation.base.InMobiMediationDataParser
import com.yandex.mobile.ads.mediation.fullscreen.InMobiFullscreenAdapter
import com.yandex.mobile.ads.mediation.fullscreen.InMobiInitializationErrorListener

class InMobiRewardedAdapter @JvmOverloads constructor(
    initializer: InMobiInitializer = InMobiInitializer(),
    dataParser: InMobiMediationDataParser = InMobiMediationDataParser(),
    private val inMobiFullscreenAdapter: InMobiFullscreenAdapter =
        InMobiFullscreenAdapter(initializer = initializer, dataParser = dataParser),
    private val bidderTokenLoader: InMobiBidderTokenLoader =
        InMobiBidderTokenLoader(initializer, dataParser),
) : MediatedRewardedAdapter(), MediatedBidderTokenLoader {

    override fun getAdapterInfo(): MediatedAdapterInfo = inMobiFullscreenAdapter.getAdapterInfo()

    override fun isLoaded(): Boolean = inMobiFullscreenAdapter.isLoaded()

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: MediatedBidderTokenLoadListener
    ) {
        bidderTokenLoader.loadBidderToken(context, extras, listener)
    }

    override fun loadRewardedAd(
        context: Context,
        mediatedRewardedAdapterListener: MediatedRewardedAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        // Initialization failures arrive through a separate listener and are reported to the
        // mediation listener as load failures.
        inMobiFullscreenAdapter.loadFullscreen(
            context = context,
            fullscreenAdListener = InMobiRewardedAdListener(mediatedRewardedAdapterListener),
            localExtras = localExtras,
            serverExtras = serverExtras,
            initializationErrorListener = object : InMobiInitializationErrorListener {
                override fun onInitializationError(error: MediatedAdRequestError) {
                    mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(error)
                }
            },
        )
    }

    override fun onInvalidate() {
        inMobiFullscreenAdapter.onInvalidate()
    }

    override fun showRewardedAd(activity: Activity) {
        // The activity argument is not passed on. The fullscreen adapter shows the ad without it.
        inMobiFullscreenAdapter.showFullscreen()
    }

    override fun getShouldTrackImpressionAutomatically(): Boolean = false
}
