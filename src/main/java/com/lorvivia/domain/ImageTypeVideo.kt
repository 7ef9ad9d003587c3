/*
 * Keys of a video wallpaper's video and image variation maps.
 */
package com.lorvivia.domain

enum class ImageTypeVideo {
    PREVIEW,
    PORTRAIT,
    LANDSCAPE,
    ORIGINAL
}
