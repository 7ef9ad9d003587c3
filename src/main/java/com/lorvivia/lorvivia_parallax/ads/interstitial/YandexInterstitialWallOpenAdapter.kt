/*
 * Passes every argument unchanged to YandexInterstitialAdapter, adding no behaviour except that
 * lockable defaults to false.
 */
package com.lorvivia.lorvivia_parallax.ads.interstitial

import android.content.Context
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge

open class YandexInterstitialWallOpenAdapter(
    context: Context,
    status: Int,
    adsAge: AdsAge,
    adUnitId: String,
    getUserAge: () -> Int,
    lockable: Boolean = false
) : YandexInterstitialAdapter(context, status, adsAge, adUnitId, getUserAge, lockable)
