package com.lorvivia.data.api

import com.lorvivia.domain.ImageType

/**
 * stringName is the variation's type as stored in parallax_images.
 */
enum class ApiParallaxImageType(val stringName: String) {
    PREVIEW(ImageType.PREVIEW),
    FULL(ImageType.FULL)
}
