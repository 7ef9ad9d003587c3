/*
 * Receives show, dismiss and error events from an interstitial adapter.
 */
package com.lorvivia.lorvivia_parallax.ads.interstitial

interface InterstitialListener {
    fun onShow(action: String)
    fun onDismiss()
    fun onError(action: String, message: String?)

}
