/*
 * Hands the base helper every TestABTestCaseIdentifier constant as candidates and DEFAULT as the
 * default identifier.
 */
package com.lorvivia.core.firebase.abtesting.identifier

class TestABTestCaseIdentifierHelper: ABTestCaseIdentifierHelper<String>() {

    override val identifierValues: Array<TestABTestCaseIdentifier> = TestABTestCaseIdentifier.values()
    override val default: TestABTestCaseIdentifier = TestABTestCaseIdentifier.DEFAULT
}
