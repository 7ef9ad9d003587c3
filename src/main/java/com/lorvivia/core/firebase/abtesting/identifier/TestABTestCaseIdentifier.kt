/*
 * Lists the test's three identifiers, each holding its string raw value.
 */
package com.lorvivia.core.firebase.abtesting.identifier

enum class TestABTestCaseIdentifier(override val rawValue: String): ABTestCaseIdentifier<String> {
    DEFAULT("default"),
    VARIANT_A("11"),
    VARIANT_B("22"),
}
