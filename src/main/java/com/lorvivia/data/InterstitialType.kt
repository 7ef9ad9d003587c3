/*
 * Two interstitial type names whose values match Action.OPEN and Action.DOWNLOAD.
 */
package com.lorvivia.data

object InterstitialType {
    const val OPEN = "open"
    const val DOWNLOAD = "download"
}
