/*
 * Debug helpers that get the AppLovin SDK instance for a context and open its mediation debugger.
 */
package com.lorvivia.lorvivia_parallax.ads.lib

import android.content.Context
import com.applovin.sdk.AppLovinSdk

object AppLovinUtils {

    fun getAppLovinInstance(context: Context): AppLovinSdk = AppLovinSdk.getInstance(context)

    fun showAppLovinMediationDebugger(context: Context) {
        getAppLovinInstance(context).showMediationDebugger()
    }
}
