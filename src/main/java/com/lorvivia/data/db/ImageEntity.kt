package com.lorvivia.data.db

import com.lorvivia.data.api.ApiParallaxWallpaper

data class ImageEntity(
        var id: Long,

        val craftId: Long,

        val downloads: Long,

        val hasMasks: Boolean,

        var license: String) {

    /**
     * Copies the API fields as given; has_masks becomes hasMasks.
     */
    constructor(apiImage: ApiParallaxWallpaper) :
            this(
                    id = apiImage.id,
                    craftId = apiImage.craftId,
                    downloads = apiImage.downloads,
                    hasMasks = apiImage.has_masks,
                    license = apiImage.license
            )

}
