package com.lorvivia.core.firebase.abtesting.configparameter

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.lorvivia.core.firebase.abtesting.identifier.ABTestCaseIdentifier

/**
 * The Remote Config parameter of an A/B test. value is a getter, so subclasses may read it while
 * they initialise, once name is set.
 */
abstract class ABTestCaseRemoteConfigParameter<T> {

    abstract val name: String

    abstract val testCaseIdentifier: ABTestCaseIdentifier<T>

    val value: FirebaseRemoteConfigValue
        get() = FirebaseRemoteConfig.getInstance().getValue(name)
}
