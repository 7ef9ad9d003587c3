package com.lorvivia.data.db

import com.lorvivia.domain.ParallaxImage
import com.lorvivia.domain.Resolution

data class ParallaxImageEntity(
    var id: Long = 0,
    var imageId: Long,
    var thumbnail: String,
    var backgroundColor: String,
    var type: String,
    var resolution: Resolution
) {
    /**
     * New rows start with id 0. imageId and type come from the caller, and the other fields are
     * copied from the API image.
     */
    constructor(
        apiParallaxImage: ParallaxImage,
        imageType: String,
        imageId: Long
    ) : this(
        id = 0L,
        imageId = imageId,
        thumbnail = apiParallaxImage.thumbnail,
        backgroundColor = apiParallaxImage.backgroundColor,
        type = imageType,
        resolution = apiParallaxImage.resolution
    )

    /**
     * Changes this instance in place and returns it. Only thumbnail and backgroundColor are
     * refreshed; id, imageId, type and resolution stay as they were.
     */
    fun update(apiParallaxImage: ParallaxImage): ParallaxImageEntity {
        return this.apply {
            thumbnail = apiParallaxImage.thumbnail
            backgroundColor = apiParallaxImage.backgroundColor
        }
    }
}
