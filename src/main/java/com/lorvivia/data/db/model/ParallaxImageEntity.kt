/*
 * Room row for the parallax_images table, built from a domain ParallaxImage, with resolution
 * stored as prefixed embedded columns.
 */
package com.lorvivia.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.lorvivia.domain.ParallaxImage
import com.lorvivia.domain.Resolution

@Entity(tableName = "parallax_images")
data class ParallaxImageEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "image_id")
    var imageId: Long,
    var thumbnail: String,
    @ColumnInfo(name = "background_color")
    var backgroundColor: String,
    var type: String,
    @Embedded(prefix = "resolution")
    var resolution: Resolution
) {
    /**
     * Builds a new row from an API image; id 0 lets Room generate the key on insert.
     */
    @Ignore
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

    fun update(apiParallaxImage: ParallaxImage): ParallaxImageEntity {
        // Changes this row in place and returns it: only thumbnail and background colour change,
        // while id, imageId, type and resolution stay as they were.
        return this.apply {
            thumbnail = apiParallaxImage.thumbnail
            backgroundColor = apiParallaxImage.backgroundColor
        }
    }
}
