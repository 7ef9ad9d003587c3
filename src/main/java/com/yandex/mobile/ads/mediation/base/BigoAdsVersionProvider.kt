/*
 * Reports the Bigo Ads SDK version name, returning the literal text "null" when the SDK call
 * throws or returns an empty string.
 */
package com.yandex.mobile.ads.mediation.base

import sg.bigo.ads.BigoAdSdk

internal class BigoAdsVersionProvider {

    fun getVersion(): String {
        val defaultVersion = "null"
        return runCatching {
                BigoAdSdk.getSDKVersionName()
            }.getOrElse {
               defaultVersion
            }.ifEmpty {
                defaultVersion
            }
    }
}
