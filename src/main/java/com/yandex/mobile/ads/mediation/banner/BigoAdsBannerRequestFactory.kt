/*
 * Builds a Bigo banner ad request from a slot id and size, adding the bid id only when one is
 * present.
 */
package com.yandex.mobile.ads.mediation.banner

import sg.bigo.ads.api.AdSize
import sg.bigo.ads.api.BannerAdRequest

internal class BigoAdsBannerRequestFactory {

    fun create(
        slotId: String,
        size: AdSize,
        bidId: String?
    ): BannerAdRequest {
        val builder = BannerAdRequest.Builder()
            .withAdSizes(size)
            .withSlotId(slotId)


        // Null and empty bid ids both skip withBid.
        if (bidId?.isNotEmpty() == true) {
            builder.withBid(bidId)
        }

        return builder.build()
    }
}
