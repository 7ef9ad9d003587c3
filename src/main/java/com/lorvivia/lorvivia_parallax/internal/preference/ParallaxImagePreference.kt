package com.lorvivia.lorvivia_parallax.internal.preference

import com.lorvivia.domain.ParallaxImage

/**
 * A parallax image set as wallpaper, with the id of its wallpaper; imageId 0 and no image when
 * none is set.
 */
data class ParallaxImagePreference(
    val imageId: Long = 0,
    val image: ParallaxImage? = null
)
