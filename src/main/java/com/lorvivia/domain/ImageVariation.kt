/*
 * Parcelable record of one image variant: its url, Resolution and size as a Long.
 */
package com.lorvivia.domain

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ImageVariation(
    val url: String,
    val resolution: Resolution,
    val size: Long
) : Parcelable
