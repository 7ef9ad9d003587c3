package com.lorvivia.core.firebase.abtesting.identifier

/** One case of an A/B test, by the raw value Remote Config holds for it. */
interface ABTestCaseIdentifier<T> {
    val rawValue: T
}
