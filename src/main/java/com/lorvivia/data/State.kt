/*
 * State values. SUCCESS and ERROR equal those in AnalyticsConstants.State, and LOADED and ERROR
 * equal the final path words used by feedLoaded and feedError.
 */
package com.lorvivia.data

object State {
    const val FREE = "free"
    const val PRO = "pro"
    const val SUCCESS = "success"
    const val COMPLETED = "completed"
    const val ERROR = "error"
    const val FULLSCREEN = "fullscreen"
    const val FAVORITE = "favorite"
    const val STANDARD = "standard"
    const val EXCLUSIVE = "exclusive"
    const val INTERSTITIAL = "interstitial"
    const val REWARDED = "rewarded"
    const val IMPRESSION = "impression"
    const val LOADED = "loaded"
}
