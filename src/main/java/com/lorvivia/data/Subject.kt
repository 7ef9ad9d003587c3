/*
 * Subject words that name what an event concerns, such as a screen, button, ad or subscription.
 * They are plain strings, so a value may match a constant in another object; for example, HISTORY,
 * FAVORITES and PREMIUM also appear in Screen and FeedType.
 */
package com.lorvivia.data

object Subject {
    const val FAVORITE = "favorite"
    const val NOTIFICATION = "notification"
    const val DATE = "date"
    const val BACK = "back"
    const val APP = "app"
    const val TAB = "tab"
    /**
     * AD, STUB, BANNER and IMAGE match the literal path words that FeedAnalytics sends for its
     * click events.
     */
    const val AD = "ad"
    const val SCREEN = "screen"
    const val WELCOME = "welcome"
    const val CATEGORY = "category"
    const val WIFI = "wifi"
    const val HINT = "hint"
    const val TERMS = "terms"
    const val QUESTION = "question"
    const val PRIVACY = "privacy"
    const val SUBSCRIPTION = "subscription"
    const val HISTORY = "history"
    const val IMAGE = "image"
    const val TAGS = "tags"
    /**
     * SUBSCRIPTIONS and SUBSCRIPTION are distinct values, and the value of
     * Action.CLICK_TO_SUBSCRIPTION ends in the plural form.
     */
    const val SUBSCRIPTIONS = "subscriptions"
    const val FAVORITES = "favorites"
    const val BUTTON = "button"
    const val TOOLBAR_BUTTON = "toolbar_button"
    const val HARDWARE_BUTTON = "hardware_button"
    const val PREMIUM = "premium"
    const val BANNER = "banner"
    const val ITEMS = "items"
    const val STUB = "stub"
    const val MORE = "more"
    const val BATTERY_SETTINGS = "battery_settings"
    const val FREQUENCY = "frequency"
    const val WALLPAPER_INTERSTITIAL = "wallpaper_interstitial"
    const val WALLPAPER_REWARDED = "wallpaper_rewarded"
    const val IN_APP_UPDATE = "in_app_update"
    const val NOTIFICATIONS = "notifications"
}
