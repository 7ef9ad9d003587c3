package com.lorvivia.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Scales the intensities of a 3D wallpaper's direct and indirect light.
 */
@Parcelize
data class LightMultipliers(
    val direct: Float,
    val indirect: Float
) : Parcelable
