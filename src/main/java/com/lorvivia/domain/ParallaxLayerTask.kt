package com.lorvivia.domain

/**
 * Download of one layer (or mask) file of a parallax wallpaper.
 */
class ParallaxLayerTask(val layerId: Long, val url: String) {
    var isSolved = false
}
