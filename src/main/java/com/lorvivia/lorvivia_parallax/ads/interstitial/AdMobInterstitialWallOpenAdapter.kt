/*
 * Adds no behavior to AdMobInterstitialAdapter. It only defaults lockable to false and forwards
 * its arguments in the parent's parameter order.
 */
package com.lorvivia.lorvivia_parallax.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge

open class AdMobInterstitialWallOpenAdapter(
    context: Context,
    status: Int,
    adsAge: AdsAge,
    request: AdRequest,
    adUnitId: String,
    lockable:Boolean = false
) : AdMobInterstitialAdapter(context, status, adsAge, request, adUnitId, lockable) {

}
