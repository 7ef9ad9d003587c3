/*
 * Adapts InMobi banner ads to the mediation banner and bidder-token interfaces. A banner request
 * flows from parsing the extras, to mapping them to banner request parameters, to building a
 * consent object and initializing the SDK with the account id. Only a successful initialization
 * updates privacy policies and creates and loads the banner. Every failure along this path is
 * converted and sent to the listener's onAdFailedToLoad. The loaded banner is held weakly until
 * onInvalidate destroys it.
 */
package com.yandex.mobile.ads.mediation.banner

import android.content.Context

import com.inmobi.ads.InMobiBanner
import com.monetization.ads.mediation.banner.MediatedBannerAdapter
import com.monetization.ads.mediation.banner.MediatedBannerSize
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.InMobiAdapterErrorConverter
import com.yandex.mobile.ads.mediation.base.InMobiAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.InMobiBidderTokenLoader
import com.yandex.mobile.ads.mediation.base.InMobiInitializer
import com.yandex.mobile.ads.mediation.base.InMobiMediationDataParser
import com.yandex.mobile.ads.mediation.base.InMobiPrivacyConfigurator

import java.lang.ref.WeakReference

import kotlin.jvm.JvmOverloads

/**
 * The default bidderTokenLoader is built from the same initializer and dataParser instances given
 * to this constructor, so token loading and banner loading share them.
 */
class InMobiBannerAdapter @JvmOverloads constructor(
    private val initializer: InMobiInitializer = InMobiInitializer(),
    private val bannerLoader: InMobiBannerLoader = InMobiBannerLoader(),
    internal val errorConverter: InMobiAdapterErrorConverter = InMobiAdapterErrorConverter(),
    private val adapterInfoProvider: InMobiAdapterInfoProvider = InMobiAdapterInfoProvider(),
    private val requestParamsMapper: InMobiRequestParamsMapper = InMobiRequestParamsMapper(),
    private val inMobiBannerFactory: InMobiBannerFactory = InMobiBannerFactory(),
    private val privacyConfigurator: InMobiPrivacyConfigurator = InMobiPrivacyConfigurator(),
    private val dataParser: InMobiMediationDataParser = InMobiMediationDataParser(),
    private val bidderTokenLoader: InMobiBidderTokenLoader =
        InMobiBidderTokenLoader(initializer = initializer, dataParser = dataParser)
) : MediatedBannerAdapter(),
    MediatedBidderTokenLoader {

    /**
     * Set only after loadInMobiBanner returns without throwing. It is null before the first load
     * and after onInvalidate.
     */
    private var banner: WeakReference<InMobiBanner>? = null

    /**
     * Always false, so the host does not count impressions on its own.
     */
    override val shouldTrackImpressionAutomatically: Boolean
        get() = false

    override val adapterInfo: MediatedAdapterInfo
        get() = adapterInfoProvider.getAdapterInfo()

    override fun loadBanner(
        context: Context,
        mediatedBannerAdapterListener: MediatedBannerAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        try {
            val params = dataParser.parseRequestParams(localExtras, serverExtras)
            // getOrThrow turns a failed mapping into an exception, which the catch below reports
            // as a load failure.
            val requestParams = requestParamsMapper.mapToBannerRequestParams(params).getOrThrow()
            val consent = privacyConfigurator.getConsentObject(params)

            initializer.initialize(
                context,
                requestParams.accountId,
                consent,
                {
                    // Privacy policies are applied after initialization succeeds and before the
                    // banner is created.
                    privacyConfigurator.updatePrivacyPolicies(params, consent)
                    load(context, mediatedBannerAdapterListener, requestParams)
                },
                { error ->
                    mediatedBannerAdapterListener.onAdFailedToLoad(errorConverter.toAdRequestError(error))
                }
            )
        } catch (throwable: Throwable) {
            // Catches any Throwable raised on the calling thread by parsing, mapping, consent
            // building or the initialize call.
            mediatedBannerAdapterListener.onAdFailedToLoad(errorConverter.toAdRequestError(throwable))
        }
    }

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: MediatedBidderTokenLoadListener
    ) {
        // A missing or non-numeric value gives null. For example, "320" and "50" produce a 320x50
        // size, but "320px" fails the request.
        val width = extras["width"]?.toIntOrNull()
        val height = extras["height"]?.toIntOrNull()

        if (width != null && height != null) {
            val adSize = MediatedBannerSize(width, height)
            bidderTokenLoader.loadBidderToken(context, extras, listener, adSize)
        } else {
            listener.onBidderTokenFailedToLoad("Invalid ad request parameters")
        }
    }
    override fun onInvalidate() {
        // If the banner was already garbage-collected, get returns null and destroy is skipped.
        banner?.get()?.destroy()
        banner?.clear()
        banner = null
    }

    private fun load(
        context: Context,
        listener: MediatedBannerAdapterListener,
        requestParams: BannerRequestParams
    ) {
        try {
            val inMobiBannerListener = InMobiBannerListener(listener, errorConverter)
            val inMobiBanner = inMobiBannerFactory.create(context, requestParams.placementId)
            bannerLoader.loadInMobiBanner(inMobiBanner, inMobiBannerListener, requestParams)
            // The reference is stored only after loading starts without an exception, so a failed
            // load leaves the previous reference unchanged.
            banner = WeakReference(inMobiBanner)
        } catch (exception: Exception) {
            // Only Exception is caught here, unlike the Throwable catch in loadBanner.
            listener.onAdFailedToLoad(errorConverter.toAdRequestError(exception))
        }
    }
}
