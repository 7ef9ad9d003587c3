/*
 * Two content-type names for images: video and parallax.
 */
package com.lorvivia.data

object ImageContentType {
    const val VIDEO = "video"
    const val PARALLAX = "parallax"
}
