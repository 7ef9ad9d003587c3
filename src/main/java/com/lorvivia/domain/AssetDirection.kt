/*
 * A three-component float direction, parcelled inside AssetDirectLight when that is written.
 */
package com.lorvivia.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetDirection(
    val x: Float,
    val y: Float,
    val z: Float
) : Parcelable
