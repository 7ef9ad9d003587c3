package com.lorvivia.core.firebase.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings

/**
 * Remote Config setup. Until a fetch succeeds (or with no network) every parameter keeps its
 * default value.
 */
object FirebaseConfigAdapter {

    const val MINIMUM_FETCH_INTERVAL_SECONDS = 3600L

    /** Applies the fetch interval, then fetches and activates the remote values in the background. */
    fun init() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = MINIMUM_FETCH_INTERVAL_SECONDS
        })
        remoteConfig.fetchAndActivate()
    }
}
