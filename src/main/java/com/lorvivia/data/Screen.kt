/*
 * Screen names sent as plain strings. Several values repeat strings defined in other objects:
 * HISTORY, SIMILAR, FAVORITES and PREMIUM equal their FeedType values, and FEED equals the first
 * path word in FeedAnalytics. Because of this, equal strings from different objects compare as
 * equal.
 */
package com.lorvivia.data

object Screen {
    const val MAIN = "main"
    const val WELCOME = "welcome"
    const val WELCOME_AGE = "welcome_age"
    const val FEED = "feed"
    const val WALLPAPER = "wallpaper"
    const val PARALLAX = "parallax"
    const val VIDEO = "video"
    const val HISTORY = "history"
    const val SIMILAR = "similar"
    const val FAVORITES = "favorites"
    const val DIALOG = "dialog"
    const val EXCLUSIVE = "exclusive"
    const val HINT = "hint"
    const val SUBSCRIBE = "subscribe"
    const val DOCUMENTATION = "documentation"
    const val SUPPORT = "support"
    const val SETTINGS = "settings"
    const val FAVORITES_PARALLAX = "favorites_parallax"
    const val PREMIUM = "premium"
}
