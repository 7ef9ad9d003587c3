/*
 * Reads and writes the private "ads" SharedPreferences. Setters use apply, so a following get sees
 * the new value while the disk write finishes later.
 */
package com.lorvivia.lorvivia_parallax.ads

import android.content.Context

/**
 * Stored ad settings: the user's age and the show flags of each ad type (all true until cleared).
 */
class AdPreferences(context: Context) {

    private val prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /**
     * Reads 0 until an age is stored.
     */
    var age: Int
        get() = prefs.getInt(AGE, 0)
        set(value) = prefs.edit().putInt(AGE, value).apply()

    var isNeedShowRewarded: Boolean
        get() = prefs.getBoolean(NEED_SHOW_REWARDED, true)
        set(value) = prefs.edit().putBoolean(NEED_SHOW_REWARDED, value).apply()

    var isNeedShowAppOpen: Boolean
        get() = prefs.getBoolean(NEED_SHOW_APP_OPEN, true)
        set(value) = prefs.edit().putBoolean(NEED_SHOW_APP_OPEN, value).apply()

    /**
     * Interstitial has a function pair instead of a property, with the same true default.
     */
    fun isNeedShowInterstitial(): Boolean = prefs.getBoolean(NEED_SHOW_INTERSTITIAL, true)

    fun setNeedShowInterstitial(need: Boolean) {
        prefs.edit().putBoolean(NEED_SHOW_INTERSTITIAL, need).apply()
    }

    private companion object {
        /**
         * These strings name the stored data; changing one loses what was saved under it.
         */
        const val NAME = "ads"
        const val AGE = "age"
        const val NEED_SHOW_INTERSTITIAL = "need_show_interstitial"
        const val NEED_SHOW_REWARDED = "need_show_rewarded"
        const val NEED_SHOW_APP_OPEN = "need_show_app_open"
    }
}
