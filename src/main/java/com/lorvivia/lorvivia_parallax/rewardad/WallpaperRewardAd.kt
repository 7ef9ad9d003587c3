/*
 * Declares what a reward-ad host exposes: its activity, router, wallpaper id and type, and a
 * reward flag and callback, plus a shared helper that logs a cancelled rewarded download.
 */
package com.lorvivia.lorvivia_parallax.rewardad

import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Router
import com.lorvivia.analytics.Analytics

interface WallpaperRewardAd {

    fun showErrorMessage()

    val fragmentActivity: FragmentActivity?

    val router: Router

    var hasReward : Boolean

    var rewardCallback : () -> Unit

    val wallpaperId: Int

    val wallpaperType: String

    companion object {
        /**
         * id is sent as its string form, so a null id is logged as "null".
         */
        fun cancelAdsLoading(id: Int?) {
            Analytics.send(
                listOf("wallpaper", "rewarded", "cancel"),
                mapOf(
                    "type" to "download",
                    "id" to id.toString(),
                    "value" to "closing_reward"
                )
            )
        }
    }
}
