// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads.common), which is not served here:
// only the members the app's own ads code calls. No network: every load gives a blank placeholder ad.
package com.yandex.mobile.ads.common

import android.content.Context
import android.os.Handler
import android.os.Looper

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: InitializationListener) {
        post { listener.onInitializationCompleted() }
    }

    /** The real SDK opens its debug panel screen; here there is none. */
    @JvmStatic
    fun showDebugPanel(context: Context) {}

    /** Callbacks reach the app on the main thread, as the network's do. */
    internal fun post(callback: () -> Unit) {
        Handler(Looper.getMainLooper()).post(callback)
    }

    /** An empty ad unit id is an invalid request (code 2); any other loads the placeholder. */
    internal fun <T> load(configuration: AdRequestConfiguration, ad: () -> T, onLoaded: (T) -> Unit, onFailed: (AdRequestError) -> Unit) {
        post {
            if (configuration.adUnitId.isEmpty()) onFailed(AdRequestError(2)) else onLoaded(ad())
        }
    }
}

fun interface InitializationListener {
    fun onInitializationCompleted()
}

class AdRequestConfiguration private constructor(internal val adUnitId: String) {
    class Builder(private val adUnitId: String) {
        fun setAge(age: String) = this
        fun build() = AdRequestConfiguration(adUnitId)
    }
}

class AdRequestError(val code: Int)

class AdError

interface ImpressionData
