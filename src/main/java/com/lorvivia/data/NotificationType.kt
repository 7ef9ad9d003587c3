/*
 * Notification type names covering gdpr, the notifications permission, favorite errors, a missing
 * active subscription and install cancel.
 */
package com.lorvivia.data

object NotificationType {
    const val GDPR = "gdpr"

    const val NOTIFICATIONS_PERMISSION = "notifications_permission"
    const val ADD_TO_FAVORITE_ERROR = "add_to_favorite_error"
    const val ACTIVE_SUBSCRIPTION_NOT_FOUND = "active_subscription_not_found"
    const val INSTALL_CANCEL = "install_cancel"
}
