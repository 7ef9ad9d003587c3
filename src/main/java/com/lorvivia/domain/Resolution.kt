/*
 * Width and height, stored by the DAO as two integer columns.
 */
package com.lorvivia.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Resolution(val width: Int, val height: Int) : Parcelable
