/*
 * Chooses an AdColony banner size from parsed mediation data. The server width and height are used
 * when both are present; otherwise the local pair is used. The chosen pair becomes null if either
 * side is missing or it does not fit the screen in dp.
 */
package com.yandex.mobile.ads.mediation.banner.size

import com.adcolony.sdk.AdColonyAdSize
import com.yandex.mobile.ads.mediation.base.AdColonyMediationDataParser

internal class AdColonyAdSizeConfigurator(
    private val bannerSizeUtils: AdColonyBannerSizeUtils = AdColonyBannerSizeUtils()
) {

    fun calculateAdSize(mediationDataParser: AdColonyMediationDataParser): AdColonyAdSize? {
        val serverAdWidth = mediationDataParser.parseServerAdWidth()
        val serverAdHeight = mediationDataParser.parseServerAdHeight()
        val localAdWidth = mediationDataParser.parseLocalAdWidth()
        val localAdHeight = mediationDataParser.parseLocalAdHeight()

        // For example, a server width of 320 with no server height falls back to the local pair,
        // and a local 300x250 that fits the screen gives 300x250.
        return if (shouldUseServerAdSize(serverAdWidth, serverAdHeight)) {
            configureAdSize(adWidth = serverAdWidth, adHeight = serverAdHeight)
        } else {
            configureAdSize(adWidth = localAdWidth, adHeight = localAdHeight)
        }
    }

    private fun shouldUseServerAdSize(serverAdWidth: Int?, serverAdHeight: Int?): Boolean {
        return serverAdWidth != null && serverAdHeight != null
    }

    private fun configureAdSize(adWidth: Int?, adHeight: Int?): AdColonyAdSize? {
        // With a missing side, the result is null, and the other source is not tried.
        if (adWidth == null || adHeight == null) return null


        // bannerSizeUtils compares the size against the screen's pixel dimensions divided by
        // density, rounded.
        if (!bannerSizeUtils.isBannerFitInScreenBounds(AdColonyBannerSize(adWidth, adHeight))) {
            return null
        }

        return AdColonyAdSize(adWidth, adHeight)
    }
}
