/*
 * Passes every argument unchanged to AdMobRewardedAdapter and adds no behaviour of its own;
 * lockable has no default here.
 */
package com.lorvivia.lorvivia_parallax.ads.rewarded

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge

class AdMobRewardedWallAdapter(
    context: Context,
    adsAge: AdsAge,
    request: AdRequest,
    status: Int,
    adUnitId: String,
    lockable: Boolean
) : AdMobRewardedAdapter(context, adsAge, request, status, adUnitId, lockable)
