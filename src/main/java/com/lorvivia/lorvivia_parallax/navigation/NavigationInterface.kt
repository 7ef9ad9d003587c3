package com.lorvivia.lorvivia_parallax.navigation

import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.ParallaxPreviewMode
import com.lorvivia.domain.ParallaxWallpaper
import com.lorvivia.domain.VideoWallpaper

/**
 * The screen changes that fragments ask of their activity. MainActivity implements it.
 */
interface NavigationInterface {
    fun toPreviousScreen()

    fun toSubscriptionScreen()

    fun toHistoryScreen(objectType: Int)

    fun toConsentDialog()

    /** Opens one video wallpaper from a feed, with the feed's query and sort. */
    fun openSinglePreview(imageQuery: ImageQuery, item: VideoWallpaper, sort: String)

    /** Opens the full preview of a parallax wallpaper from a feed with the feed's query. */
    fun openParallaxPreview(previewMode: ParallaxPreviewMode, imageQuery: ImageQuery, wallpaper: ParallaxWallpaper)
}
