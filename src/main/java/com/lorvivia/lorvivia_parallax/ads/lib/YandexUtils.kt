/*
 * Opens the Yandex Mobile Ads debug panel for the given context.
 */
package com.lorvivia.lorvivia_parallax.ads.lib

import android.content.Context
import com.yandex.mobile.ads.common.MobileAds

object YandexUtils {

    fun showDebugPanel(context: Context) {
        MobileAds.showDebugPanel(context)
    }
}
