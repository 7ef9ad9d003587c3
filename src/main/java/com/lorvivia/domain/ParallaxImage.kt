package com.lorvivia.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One variation of a parallax wallpaper: its layers, drawn in index order over backgroundColor.
 */
@Parcelize
data class ParallaxImage(
    val thumbnail: String,
    val backgroundColor: String,
    val resolution: Resolution,
    val layers: List<Layer>
) : Parcelable
