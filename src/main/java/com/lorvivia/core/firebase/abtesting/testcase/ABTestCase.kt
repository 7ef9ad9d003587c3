package com.lorvivia.core.firebase.abtesting.testcase

import com.lorvivia.core.firebase.abtesting.identifier.ABTestCaseIdentifier

/** An A/B test: turns the identifier of a case into the value the app uses. */
interface ABTestCase<E, T> {
    fun getValue(type: ABTestCaseIdentifier<T>): E
}
