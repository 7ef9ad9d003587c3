/*
 * Enumerates the ad formats: interstitial on open, rewarded and app open.
 */
package com.lorvivia.lorvivia_parallax.ads.data

enum class AdType {
    INTERSTITIAL_OPEN,
    REWARDED,
    APP_OPEN
}
