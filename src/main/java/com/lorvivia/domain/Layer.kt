package com.lorvivia.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A static layer does not move; mask is null for layers without one.
 */
@Parcelize
data class Layer(
    val index: Int,
    val static: Boolean,
    val url: String,
    val power: Power,
    val mask: Mask? = null
) : Parcelable
