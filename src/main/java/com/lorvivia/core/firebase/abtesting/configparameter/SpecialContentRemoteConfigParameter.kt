/*
 * Binds the remote-config key for the special-content experiment to a test-case identifier. The
 * identifier is parsed from the fetched string value once, when the parameter is constructed.
 */
package com.lorvivia.core.firebase.abtesting.configparameter

import com.lorvivia.core.firebase.abtesting.identifier.ABTestCaseIdentifier
import com.lorvivia.core.firebase.abtesting.identifier.SpecialContentABTestCaseIdentifierHelper

class SpecialContentRemoteConfigParameter : ABTestCaseRemoteConfigParameter<String>() {

    val parameterKey: String = "android_parallax_special_content"
    /**
     * This is evaluated once per instance, so changes to the config value after construction are
     * not seen.
     */
    val identifier: ABTestCaseIdentifier<String> = SpecialContentABTestCaseIdentifierHelper().fromRawValue(value.asString())

    override val name: String
        get() = parameterKey

    override val testCaseIdentifier: ABTestCaseIdentifier<String>
        get() = identifier
}
