/*
 * Holds the resolved special-content case and whether VARIANT_A is active. Both are computed on
 * first access of the object and again on each explicit init() call.
 */
package com.lorvivia.core.firebase.abtesting.testcase

import com.lorvivia.core.firebase.abtesting.ABTestingManager
import com.lorvivia.core.firebase.abtesting.configparameter.SpecialContentRemoteConfigParameter
import com.lorvivia.core.firebase.abtesting.identifier.SpecialContentABTestCaseIdentifier

object SpecialContentABTestCaseHelper {

    var value: SpecialContentABTestCaseIdentifier = SpecialContentABTestCaseIdentifier.DEFAULT
    var active: Boolean = false

    /**
     * Property initializers run first in textual order, so this block overwrites the DEFAULT and
     * false defaults with remote-config results.
     */
    init {
        init()
    }

    fun init() {
        value = ABTestingManager(
            SpecialContentABTestCase,
            SpecialContentRemoteConfigParameter()).getRemoteConfigTestCaseValue()

        // Only VARIANT_A counts as active; DEFAULT leaves it false.
        active = value == SpecialContentABTestCaseIdentifier.VARIANT_A
    }
}
