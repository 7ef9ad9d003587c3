/*
 * Bloom settings as a Parcelable value; threshold is on unless a caller passes false.
 */
package com.lorvivia.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetBloomOptions(
    val strength: Float,
    val threshold: Boolean = true
) : Parcelable
