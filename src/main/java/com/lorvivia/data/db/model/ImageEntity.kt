/*
 * Stores one parallax wallpaper as a Room row in the images table, and can build that row straight
 * from an API wallpaper object.
 */
package com.lorvivia.data.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorvivia.data.api.ApiParallaxWallpaper

/**
 * id is the only primary key, so the table holds at most one row per wallpaper id.
 */
@Entity(tableName = "images")
data class ImageEntity(
        @PrimaryKey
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
