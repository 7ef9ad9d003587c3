/*
 * A direct light's intensity paired with its AssetDirection vector, parcelled together.
 */
package com.lorvivia.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetDirectLight(
    val intensity: Float,
    val direction: AssetDirection
) : Parcelable
