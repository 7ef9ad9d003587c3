package com.lorvivia.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.lorvivia.domain.ParallaxImage
import com.lorvivia.domain.Resolution

/**
 * One variation (preview or full, in type) of the image imageId.
 */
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

    /**
     * Refreshes thumbnail and backgroundColor in place; the other fields stay.
     */
    fun update(apiParallaxImage: ParallaxImage): ParallaxImageEntity {
        return this.apply {
            thumbnail = apiParallaxImage.thumbnail
            backgroundColor = apiParallaxImage.backgroundColor
        }
    }
}
