package com.lorvivia.core.firebase.abtesting

import com.lorvivia.core.firebase.abtesting.configparameter.ABTestCaseRemoteConfigParameter
import com.lorvivia.core.firebase.abtesting.testcase.ABTestCase

/**
 * Resolves the case of an A/B test from the identifier its Remote Config parameter holds.
 */
class ABTestingManager<E, T>(
    private val testCase: ABTestCase<E, T>,
    private val parameter: ABTestCaseRemoteConfigParameter<T>
) {
    fun getRemoteConfigTestCaseValue(): E = testCase.getValue(parameter.testCaseIdentifier)
}
