package com.lorvivia.data.api

import com.lorvivia.domain.ApiObject
import java.util.Date

/**
 * type is the display type, "default" or "special".
 */
data class ApiVideoWallpaper(
    val id: Long,
    val videoVariations: Map<ApiImageType, ApiImageVariation>,
    val imageVariations: Map<ApiImageType, ApiImageVariation>,
    val cost: Int,
    val min_cost_ends_at: Date?,
    val type: String
) : ApiObject
