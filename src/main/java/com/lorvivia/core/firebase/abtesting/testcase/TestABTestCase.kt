/*
 * Returns the given identifier as a TestABTestCaseIdentifier by plain cast, so any other
 * ABTestCaseIdentifier implementation makes it throw ClassCastException.
 */
package com.lorvivia.core.firebase.abtesting.testcase

import com.lorvivia.core.firebase.abtesting.identifier.ABTestCaseIdentifier
import com.lorvivia.core.firebase.abtesting.identifier.TestABTestCaseIdentifier

object TestABTestCase: ABTestCase<TestABTestCaseIdentifier, String> {

    override fun getValue(type: ABTestCaseIdentifier<String>): TestABTestCaseIdentifier {
       return type as TestABTestCaseIdentifier
    }
}
