/*
 * Lists the special-content experiment cases, each keyed by its remote-config raw string.
 */
package com.lorvivia.core.firebase.abtesting.identifier

enum class SpecialContentABTestCaseIdentifier(override val rawValue: String) : ABTestCaseIdentifier<String> {
    DEFAULT("default"),

    VARIANT_A("variant_a")
}
