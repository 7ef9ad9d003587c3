package com.lorvivia.core.firebase.abtesting.identifier

/**
 * Maps a raw Remote Config value to its test case; an unknown value gives the default case.
 */
abstract class ABTestCaseIdentifierHelper<T> {

    abstract val identifierValues: Array<out ABTestCaseIdentifier<T>>

    abstract val default: ABTestCaseIdentifier<T>

    fun fromRawValue(raw: T): ABTestCaseIdentifier<T> =
        identifierValues.firstOrNull { it.rawValue == raw } ?: default
}
