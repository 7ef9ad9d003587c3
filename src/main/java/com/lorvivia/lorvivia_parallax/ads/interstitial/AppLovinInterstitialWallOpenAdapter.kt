/*
 * Adds no behavior to AppLovinInterstitialAdapter. It defaults lockable to false and requires
 * status and age to be passed explicitly.
 */
package com.lorvivia.lorvivia_parallax.ads.interstitial

import android.content.Context
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge

class AppLovinInterstitialWallOpenAdapter(
    context: Context,
    status: Int,
    adsAge: AdsAge,
    adUnitId: String,
    lockable: Boolean = false

) :
    AppLovinInterstitialAdapter(context, status, adsAge,adUnitId, lockable) {
}
