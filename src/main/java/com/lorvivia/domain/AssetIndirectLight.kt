/*
 * Indirect lighting settings in which only intensity is required; the file name and color may be
 * null.
 */
package com.lorvivia.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetIndirectLight(
    val iblFileName: String?,
    val intensity: Float,
    val color: Int?
) : Parcelable
