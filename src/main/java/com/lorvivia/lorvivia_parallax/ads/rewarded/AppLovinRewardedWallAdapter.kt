/*
 * Forwards every argument to AppLovinRewardedAdapter unchanged; here adsAge and status have no
 * defaults.
 */
package com.lorvivia.lorvivia_parallax.ads.rewarded

import android.content.Context
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge

class AppLovinRewardedWallAdapter(
    context: Context,
    adsAge: AdsAge,
    status: Int,
    adUnitId: String,
    lockable: Boolean
) : AppLovinRewardedAdapter(context, adsAge, status, adUnitId, lockable)
