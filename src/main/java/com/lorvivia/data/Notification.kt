/*
 * Notification source names; the value of NOTIFICATION equals Subject.NOTIFICATION.
 */
package com.lorvivia.data

object Notification {
    const val OWN_NOTIFICATION = "own_notification"
    const val PUSH_TEXT = "push_text"
    const val PUSH_LINK = "push_link"
    const val NOTIFICATION = "notification"
    const val FEEDBACK = "feedback"
}
