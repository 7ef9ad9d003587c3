/*
 * Defines the test_param remote config parameter, whose identifier is its inherited value read as
 * a string and resolved by the test identifier helper.
 */
package com.lorvivia.core.firebase.abtesting.configparameter

import com.lorvivia.core.firebase.abtesting.identifier.ABTestCaseIdentifier
import com.lorvivia.core.firebase.abtesting.identifier.TestABTestCaseIdentifierHelper

class TestRemoteConfigParameter: ABTestCaseRemoteConfigParameter<String>() {

    override val name: String = "test_param"
    override val testCaseIdentifier: ABTestCaseIdentifier<String> = TestABTestCaseIdentifierHelper().fromRawValue(value.asString())
}
