/*
 * Same as InterstitialSimpleAdapter except that lockable defaults to false, so by default it never
 * reads or changes the stored interstitial preference.
 */
package com.lorvivia.lorvivia_parallax.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge

class InterstitialWallOpenAdapter(
    context: Context,
    status: Int,
    adsAge: AdsAge,
    request: AdRequest,
    adUnitId: String,
    eventName: String,
    lockable: Boolean = false
) : InterstitialSimpleAdapter(context, status, adsAge, request, adUnitId, eventName, lockable)
