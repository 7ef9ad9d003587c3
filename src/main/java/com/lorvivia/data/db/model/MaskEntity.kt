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
     * Power is rounded to two decimals, half down.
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

    fun update(apiMask: Mask): MaskEntity {
        this.url = apiMask.url
        this.power = apiMask.power

        return this
    }
}
