/*
 * Holds lookup tables that turn numeric ad error codes into readable names: one default table and
 * one per ad network. It also defines two shared codes that each table maps.
 */
package com.lorvivia.lorvivia_parallax.ads.data

class ErrorCodes {
    companion object {
        const val UNKNOWN_ERROR = "UNKNOWN_ERROR"

        /**
         * Codes 1000 and 1001 appear in every map below, so a lookup of either key in any table is
         * never null.
         */
        const val ERROR_CODE_NOT_FINISHED_LOADING = 1000
        const val ERROR_CODE_UNKNOWN_ERROR = 1001

        internal val DEFAULT_ERROR_CODES = mapOf(
            0 to "INTERNAL_ERROR",
            1 to "INVALID_REQUEST",
            2 to "NETWORK_ERROR",
            3 to "NO_FILL",
            9 to "MEDIATION_NO_FILL",
            ERROR_CODE_NOT_FINISHED_LOADING to "NOT_FINISHED_LOADING",
            ERROR_CODE_UNKNOWN_ERROR to UNKNOWN_ERROR
        )

        /**
         * Here 0 means unknown, unlike the default table, where 0 is an internal error. Codes 0
         * and 1001 give the same name.
         */
        internal val YANDEX_ERROR_CODES = mapOf(
            1 to "YANDEX_INTERNAL_ERROR",
            2 to "YANDEX_INVALID_REQUEST",
            3 to "YANDEX_NETWORK_ERROR",
            4 to "YANDEX_NO_FILL",
            5 to "YANDEX_SYSTEM_ERROR",
            0 to "YANDEX_UNKNOWN_ERROR",
            ERROR_CODE_NOT_FINISHED_LOADING to "YANDEX_NOT_FINISHED_LOADING",
            ERROR_CODE_UNKNOWN_ERROR to "YANDEX_UNKNOWN_ERROR"
        )

        internal val APPLOVIN_ERROR_CODES = mapOf(
            -1 to "APPLOVIN_UNSPECIFIED",
            204 to "APPLOVIN_NO_FILL",
            -5001 to "APPLOVIN_AD_LOAD_FAILED",
            -1000 to "APPLOVIN_NETWORK_ERROR",
            -1001 to "APPLOVIN_NETWORK_TIMEOUT",
            -5201 to "APPLOVIN_ERROR_CODE_INVALID_LOAD_STATE",
            -5601 to "APPLOVIN_NO_ACTIVITY",
            ERROR_CODE_NOT_FINISHED_LOADING to "APPLOVIN_NOT_FINISHED_LOADING",
            ERROR_CODE_UNKNOWN_ERROR to "APPLOVIN_UNKNOWN_ERROR"
        )
    }
}
