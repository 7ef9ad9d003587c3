package com.lorvivia.core.firebase.remoteconfig.parameters

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/**
 * A Remote Config parameter and its value parsed to T. value is read on each access, so it follows
 * the last activated config.
 */
abstract class RemoteConfigParameter<T> {

    abstract val name: String

    val value: FirebaseRemoteConfigValue
        get() = FirebaseRemoteConfig.getInstance().getValue(name)

    abstract val parsedValue: T
}
