/*
 * Enumerates three fetch points, FEED, WALLPAPER and OTHER, carrying no data.
 */
package com.lorvivia.domain

enum class FetchPoint {
    FEED,
    WALLPAPER,
    OTHER
}
