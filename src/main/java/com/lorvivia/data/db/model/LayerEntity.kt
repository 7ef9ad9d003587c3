/*
 * Room row for one layer of a parallax image, mapped to and from the domain Layer. The secondary
 * constructor builds a new row from an API layer, update overwrites an existing row's data, and
 * toLayer converts back.
 */
package com.lorvivia.data.db.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.lorvivia.domain.Layer
import com.lorvivia.domain.Power

/**
 * Power is stored as power_-prefixed columns; an id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "layers")
data class LayerEntity(
        @PrimaryKey(autoGenerate = true)
        var id: Long = 0,

        var parallaxImageId: Long,

        var imageId: Long,

        var index: Int,

        var isStatic: Boolean,

        var url: String,

        @Embedded(prefix = "power_")
        var power: Power) {

    /**
     * Room ignores this constructor and uses the primary one; id keeps its default of 0.
     */
    @Ignore
    constructor(apiLayer: Layer, imageId: Long, parallaxImageId: Long) :
            this(
                    index = apiLayer.index,
                    imageId = imageId,
                    isStatic = apiLayer.static,
                    parallaxImageId = parallaxImageId,
                    power = apiLayer.power,
                    url = apiLayer.url
            )

    fun toLayer() = Layer(index, isStatic, url, power)

    /**
     * Changes this row in place and returns it, keeping id, imageId and parallaxImageId so the
     * stored row is replaced.
     */
    fun update(apiParallaxImage: Layer): LayerEntity {
        this.index = apiParallaxImage.index
        this.isStatic = apiParallaxImage.static
        this.url = apiParallaxImage.url
        this.power = apiParallaxImage.power

        return this
    }
}
