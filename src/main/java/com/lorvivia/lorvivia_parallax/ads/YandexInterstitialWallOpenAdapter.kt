/*
 * Variant of the simple Yandex interstitial adapter that passes every argument through unchanged
 * and defaults lockable to false, adding no behavior of its own.
 */
package com.lorvivia.lorvivia_parallax.ads

import android.content.Context

import com.lorvivia.lorvivia_parallax.ads.data.AdsAge
import com.yandex.mobile.ads.common.AdRequest

open class YandexInterstitialWallOpenAdapter(
    context: Context,
    status: Int,
    adsAge: AdsAge,
    adUnitId: String,
    eventName: String,
    createRequest: () -> AdRequest,
    lockable: Boolean = false,
) : YandexInterstitialSimpleAdapter(
    context,
    status,
    adsAge,
    adUnitId,
    eventName,
    createRequest,
    lockable
)
