/*
 * A layer's mask image and how far it moves.
 */
package com.lorvivia.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Mask(val url: String, val power: Power) : Parcelable
