/*
 * A wallpaper id paired with its preview and full variations.
 */
package com.lorvivia.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParallaxWallpaper(val id: Long, val variations: ParallaxVariations) : Parcelable
