/*
 * Presents InMobi interstitials through the mediated interstitial adapter contract by handing
 * almost all of the work to a shared InMobi fullscreen adapter. The default initializer and data
 * parser are passed to both the fullscreen adapter and the bidder token loader, so the two share
 * them. Load, loaded state, show and invalidation all go to the fullscreen adapter. This class
 * only converts the callbacks into interstitial listener calls.
 */
package com.yandex.mobile.ads.mediation.interstitial

import android.app.Activity
import android.content.Context

import com.monetization.ads.mediation.base.MediatedAdRequestError
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter
import com.yandex.mobile.ads.mediation.base.InMobiBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.InMobiInitializer
import com.yandex.mobile.ads.mediation.base.InMobiMediationDataParser
import com.yandex.mobile.ads.mediation.fullscreen.InMobiFullscreenAdapter
import com.yandex.mobile.ads.mediation.fullscreen.InMobiInitializationErrorListener

class InMobiInterstitialAdapter @JvmOverloads constructor(
    initializer: InMobiInitializer = InMobiInitializer(),
    dataParser: InMobiMediationDataParser = InMobiMediationDataParser(),
    private val inMobiFullscreenAdapter: InMobiFullscreenAdapter = InMobiFullscreenAdapter(
        initializer = initializer,
        parser = dataParser
    ),
    private val bidderTokenLoader: InMobiBidderTokenLoader = InMobiBidderTokenLoader(
        initializer,
        dataParser
    ),
) : MediatedInterstitialAdapter(), MediatedBidderTokenLoader {

    override fun getAdapterInfo(): MediatedAdapterInfo {
        return inMobiFullscreenAdapter.adapterInfo
    }

    override fun loadInterstitial(
        context: Context,
        listener: MediatedInterstitialAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        // Fullscreen events are passed to the interstitial listener through
        // InMobiInterstitialAdListener, and an initialization failure is reported as a failed
        // interstitial load.
        inMobiFullscreenAdapter.loadFullscreen(
            context = context,
            localExtras = localExtras,
            serverExtras = serverExtras,
            fullscreenAdListener = InMobiInterstitialAdListener(listener),
            initializationErrorListener = object : InMobiInitializationErrorListener {
                override fun onInitializationError(error: MediatedAdRequestError) {
                    listener.onInterstitialFailedToLoad(error)
                }
            }
        )
    }

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: MediatedBidderTokenLoadListener,
    ) {
        bidderTokenLoader.loadBidderToken(context, extras, listener)
    }

    override fun isLoaded(): Boolean {
        // The loaded state lives in the fullscreen adapter, which is the component that received
        // the ad.
        return inMobiFullscreenAdapter.isLoaded
    }

    override fun onInvalidate() {
        inMobiFullscreenAdapter.onInvalidate()
    }

    override fun showInterstitial(activity: Activity) {
        // The call is handed to the fullscreen adapter without the activity argument.
        inMobiFullscreenAdapter.showFullscreen()
    }

    override fun getShouldTrackImpressionAutomatically(): Boolean {
        return false
    }
}
