/*
 * User-related keys, with UserType holding the new and old labels; UserType.NEW equals
 * FeedType.NEW.
 */
package com.lorvivia.data

object User {
    const val GPA_NUMBER = "gpa_number"
    const val USER_X = "user_x"
    const val APP_USAGE = "app_usage"
    const val BILLING_PRODUCT_DETAILS = "billing_product_details"

    object UserType {
        const val NEW = "new"
        const val OLD = "old"
    }
}
