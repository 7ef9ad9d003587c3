/*
 * Builds the mediation adapter info for the Bigo Ads network. It combines a fixed adapter version
 * and network name with the SDK version that the given version provider reports at call time.
 */
package com.yandex.mobile.ads.mediation.base

import com.monetization.ads.mediation.base.MediatedAdapterInfo

internal class BigoAdsAdapterInfoProvider(
    private val versionProvider: BigoAdsVersionProvider = BigoAdsVersionProvider(),
) {

    fun getAdapterInfo(): MediatedAdapterInfo {
        return MediatedAdapterInfo.Builder()
            .setAdapterVersion(MEDIATION_ADAPTER_VERSION)
            .setNetworkName(NETWORK_NAME_BIGO_ADS)
            .setNetworkSdkVersion(versionProvider.getVersion())
            .build()
    }

    companion object {
        private const val MEDIATION_ADAPTER_VERSION = "4.7.4.0"
        private const val NETWORK_NAME_BIGO_ADS = "bigoads"
    }
}
