/*
 * Holds the resolved test identifier, which is DEFAULT until the object's first access runs init
 * and stores the manager's remote config result; later init calls read it again.
 */
package com.lorvivia.core.firebase.abtesting.testcase

import com.lorvivia.core.firebase.abtesting.ABTestingManager
import com.lorvivia.core.firebase.abtesting.configparameter.TestRemoteConfigParameter
import com.lorvivia.core.firebase.abtesting.identifier.TestABTestCaseIdentifier

object TestABTestCaseHelper {

    var value: TestABTestCaseIdentifier = TestABTestCaseIdentifier.DEFAULT
    init {
        init()
    }

    fun init() {
        val manager = ABTestingManager(TestABTestCase, TestRemoteConfigParameter())
        value = manager.getRemoteConfigTestCaseValue()
    }
}
