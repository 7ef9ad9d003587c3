/*
 * Wraps one ParallaxWallpaper as a list entry that feed delegates can match by type.
 */
package com.lorvivia.lorvivia_parallax.parallax.feed.adapter.delegate

import com.lorvivia.domain.ParallaxWallpaper
import com.lorvivia.lorvivia_parallax.parallax.feed.adapter.ListItem

data class ParallaxWallpaperItem(val parallaxWallpaper: ParallaxWallpaper) : ListItem
