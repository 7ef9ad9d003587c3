package com.lorvivia.lorvivia_parallax.parallax

import com.lorvivia.domain.ParallaxWallpaper

/** The wallpaper chosen in a feed, kept while the preview screen is opened. */
object ParallaxStateContainer {
    var image: ParallaxWallpaper? = null
}
