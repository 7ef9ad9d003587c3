/*
 * Turns Bigo Ads SDK errors and local validation problems into MediatedAdRequestError values, each
 * with an integer code and a text description. SDK errors have their numeric code translated
 * through a fixed table. The other methods use a fixed code of 1 or 2 and put the given message,
 * identifiers or size into the description.
 */
package com.yandex.mobile.ads.mediation.base

import com.monetization.ads.mediation.base.MediatedAdRequestError

import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdSize

internal class BigoAdsErrorFactory {
    companion object {
        private const val INVALID_REQUEST = "Invalid ad request parameters"
    }

    /**
     * The description keeps the raw Bigo code next to the message. For example, code 1003 with
     * message "x" gives the description "1003: x", while the error's own code becomes 3.
     */
    fun createBigoError(error: AdError) = MediatedAdRequestError(
        convertBigoCodeToYandexCode(error.code),
        "${error.code}: ${error.message}"
    )

    fun createInternalError(message: String?): MediatedAdRequestError {
        // A null message falls back to a generic reason, so the description is never null; the
        // same holds in createFailedToLoadError.
        val description = message ?: "Unknown reason"
        return MediatedAdRequestError(1, description)
    }

    fun createFailedToLoadError(message: String?): MediatedAdRequestError {
        val description = message ?: "Unknown reason"
        return MediatedAdRequestError(2, description)
    }

    fun createInvalidParametersError(bigoAdsIdentifiers: BigoAdsIdentifiers?): MediatedAdRequestError {
        val description = "$INVALID_REQUEST: : identifiers = $bigoAdsIdentifiers"
        return MediatedAdRequestError(2, description)
    }

    fun createBannerInvalidParametersError(
        bigoAdsIdentifiers: BigoAdsIdentifiers?,
        size: AdSize?
    ): MediatedAdRequestError {
        val description = "$INVALID_REQUEST: : identifiers = $bigoAdsIdentifiers, size = $size"
        return MediatedAdRequestError(2, description)
    }

    fun createBannerNullError() = MediatedAdRequestError(
        1,
        "Failed to load ad - banner view is null"
    )

    /**
     * Codes are matched exactly against the listed values; any other code, including negative or
     * unexpected ones, maps to 0.
     */
    private fun convertBigoCodeToYandexCode(bigoCode: Int): Int =
        when (bigoCode) {
            1001, 1007 -> 2
            1003 -> 3
            1004 -> 4
            1000,
            1002,
            1005,
            1006,
            2000, 2001, 2002, 2003, 2004, 2005 -> 1

            else -> 0
        }
}
