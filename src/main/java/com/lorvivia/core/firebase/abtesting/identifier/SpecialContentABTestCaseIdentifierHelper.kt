/*
 * Supplies the generic identifier helper with every special-content case and names DEFAULT as its
 * default case.
 */
package com.lorvivia.core.firebase.abtesting.identifier

class SpecialContentABTestCaseIdentifierHelper : ABTestCaseIdentifierHelper<String>() {

    override val identifierValues: Array<SpecialContentABTestCaseIdentifier> =
        SpecialContentABTestCaseIdentifier.values()

    override val default: SpecialContentABTestCaseIdentifier = SpecialContentABTestCaseIdentifier.DEFAULT
}
