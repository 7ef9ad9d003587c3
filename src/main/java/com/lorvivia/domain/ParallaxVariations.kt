package com.lorvivia.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * preview is shown in feeds, full is set as the wallpaper.
 */
@Parcelize
data class ParallaxVariations(val preview: ParallaxImage, val full: ParallaxImage) : Parcelable
