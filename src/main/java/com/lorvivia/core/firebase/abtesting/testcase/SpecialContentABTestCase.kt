/*
 * Turns a generic string identifier back into the concrete special-content enum.
 */
package com.lorvivia.core.firebase.abtesting.testcase

import com.lorvivia.core.firebase.abtesting.identifier.ABTestCaseIdentifier
import com.lorvivia.core.firebase.abtesting.identifier.SpecialContentABTestCaseIdentifier

object SpecialContentABTestCase :
    ABTestCase<SpecialContentABTestCaseIdentifier, String> {

    /**
     * This is an unchecked cast: an identifier of any other type throws ClassCastException, so
     * callers must pass one built from SpecialContentABTestCaseIdentifier.
     */
    override fun getValue(type: ABTestCaseIdentifier<String>): SpecialContentABTestCaseIdentifier =
        type as SpecialContentABTestCaseIdentifier
}
