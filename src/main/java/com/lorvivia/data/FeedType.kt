/*
 * String names for the kinds of image feed, such as new, popular and favorites.
 */
package com.lorvivia.data

object FeedType {
    const val NEW = "new"
    const val POPULAR = "popular"
    const val SIMILAR = "similar"
    const val PREMIUM = "premium"
    const val FAVORITES = "favorites"
    const val HISTORY = "history"
}
