package com.lorvivia.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * cost applies until minCostEndsAt; null means no such date.
 */
@Parcelize
data class VideoWallpaper(
    val id: Long,
    val videoVariations: Map<ImageTypeVideo, ImageVariation>,
    val imageVariations: Map<ImageTypeVideo, ImageVariation>,
    val cost: Int,
    val minCostEndsAt: Date?,
    val type: Type
) : Parcelable
