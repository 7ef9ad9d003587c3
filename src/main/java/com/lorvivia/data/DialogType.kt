/*
 * String identifiers for dialogs; the AGREE_TERMS_OF_USE value also names the private policy.
 */
package com.lorvivia.data

object DialogType {
    const val PRIVACY_POLICY = "privacy_policy"
    const val TERMS_OF_USE = "terms_of_use"
    const val AGREE_TERMS_OF_USE = "agree_terms_private_policy"
    const val BATTERY_SETTINGS = "battery_settings"
}
