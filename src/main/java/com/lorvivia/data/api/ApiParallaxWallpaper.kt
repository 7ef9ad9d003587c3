/*
 * One parallax wallpaper as the API lists it; Gson matches fields by name, hence has_masks.
 */
package com.lorvivia.data.api

import com.lorvivia.domain.ApiObject
import com.lorvivia.domain.ParallaxVariations

data class ApiParallaxWallpaper(
    val id: Long,
    val craftId: Long,
    val downloads: Long,
    val has_masks: Boolean,
    val license: String,
    val variations: ParallaxVariations
) : ApiObject
