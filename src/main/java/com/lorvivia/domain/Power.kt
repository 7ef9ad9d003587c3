package com.lorvivia.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How far a layer or mask moves along each axis.
 */
@Parcelize
data class Power(val x: Float, val y: Float) : Parcelable
