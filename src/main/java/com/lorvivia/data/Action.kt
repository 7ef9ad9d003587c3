/*
 * Action words used as string values, grouped in pairs of opposites (view/click, add/remove,
 * start/stop) and then single verbs. Callers compare and send the value, so changing a value
 * changes the data even when the name stays the same.
 */
package com.lorvivia.data

object Action {
    /**
     * FeedAnalytics writes "click" and "retry" as literal strings instead of using these
     * constants, so editing them here does not change those feed events.
     */
    const val VIEW = "view"
    const val CLICK = "click"

    const val ADD = "add"
    const val REMOVE = "remove"

    const val START = "start"
    const val STOP = "stop"

    const val SHOW = "show"
    const val CANCEL = "cancel"
    const val CLOSE = "close"
    const val CHANGE = "change"
    const val SET = "set"
    const val CLICK_LINK = "click_link"
    const val CONFIRM = "confirm"
    const val RETRY = "retry"
    const val RESTORE = "restore"
    const val REFRESH = "refresh"
    const val OPEN = "open"
    const val APP_OPEN = "app_open"
    const val CLICK_DOWNLOAD = "click_download"
    const val DOWNLOAD = "download"
    const val CLICK_TO_SUBSCRIPTION = "click_to_subscriptions"
    const val SELECT = "select"
    const val UNLOCK = "unlock"
    const val UNLOCK_FOR_REWARD = "unlock_for_reward"
    const val SORT_CHANGED = "sort_changed"
    const val SUBSCRIBE = "subscribe"
    const val VIEW_MODE = "view_mode"
    const val LOAD = "load"
}
