/*
 * Same as InterstitialSimpleAdapter except that lockable defaults to true, so by default a
 * displayed ad turns the stored interstitial preference off until enableInterstitial is called.
 */
package com.lorvivia.lorvivia_parallax.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge

class InterstitialWallSetAdapter(
    context: Context,
    status: Int,
    adsAge: AdsAge,
    request: AdRequest,
    adUnitId: String,
    eventName: String,
    lockable: Boolean = true
) : InterstitialSimpleAdapter(context, status, adsAge, request, adUnitId, eventName, lockable)
