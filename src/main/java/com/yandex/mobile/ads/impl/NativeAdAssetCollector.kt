/*
 * Gathers the values of a native ad's assets that are NativeAdAssetValue instances into a set.
 * Other values are skipped, and duplicates collapse.
 */
package com.yandex.mobile.ads.impl

internal object NativeAdAssetCollector {

    fun collectAssets(nativeAd: NativeAdModel): Set<NativeAdAssetValue> = buildSet {
        nativeAd.assets.forEach { nativeAdAsset ->
            val nativeAdAssetView = nativeAdAsset.value
            if (nativeAdAssetView is NativeAdAssetValue) {
                add(nativeAdAssetView)
            }
        }
    }
}
