package com.lorvivia.data

import com.lorvivia.domain.Constants
import com.lorvivia.domain.ImageQuery

/**
 * The kind of wallpaper a query lists, as analytics names it.
 */
fun ImageQuery.getType(): String = when (objectType) {
    2 -> "video"
    3 -> "3d"
    else -> "parallax"
}

/**
 * The feed a query shows, one of FeedType: built-in lists by category, others by sort.
 */
fun ImageQuery.getFeedSort(): String = when (categoryId) {
    Constants.CATEGORY_ID_SIMILAR -> FeedType.SIMILAR
    Constants.CATEGORY_ID_FAVORITES -> FeedType.FAVORITES
    Constants.CATEGORY_ID_HISTORY -> FeedType.HISTORY
    else -> when (sort) {
        "date" -> FeedType.NEW
        "premium" -> FeedType.PREMIUM
        else -> FeedType.POPULAR
    }
}
