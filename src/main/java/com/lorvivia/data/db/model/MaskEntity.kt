/*
 * Room row for a mask linked to a layer and an image, mapped to and from the domain Mask.
 */
package com.lorvivia.data.db.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.lorvivia.domain.Mask
import com.lorvivia.domain.Power
import java.math.BigDecimal

@Entity(tableName = "masks")
data class MaskEntity(
        @PrimaryKey(autoGenerate = true)
        var id: Long = 0,

        var layerId: Long,

        var imageId: Long,

        var url: String,

        @Embedded(prefix = "power_")
        var power: Power) {
    /**
     * Each power component is rounded to two decimals, with ties rounding down, through its string
     * form: 0.125 becomes 0.12 and 0.126 becomes 0.13.
     */
    @Ignore
    constructor(apiMask: Mask, imageId: Long, layerId: Long) : this(layerId = layerId,
            imageId = imageId,
            url = apiMask.url,
            power = Power(
                    BigDecimal(apiMask.power.x.toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN).toFloat(),
                    BigDecimal(apiMask.power.y.toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN).toFloat())
    )

    fun toMask() = Mask(url, power)

    /**
     * Changes this row in place and keeps id, layerId and imageId; power is copied without
     * rounding.
     */
    fun update(apiMask: Mask): MaskEntity {
        this.url = apiMask.url
        this.power = apiMask.power

        return this
    }
}
