package com.lorvivia.lorvivia_parallax.internal.ktx

import androidx.annotation.StringRes
import com.lorvivia.lorvivia_parallax.R
import java.io.IOException

/** The message to show for a failed load: no connection for I/O failures, otherwise an unknown error. */
@StringRes
fun Throwable.toResourceString(): Int =
    if (this is IOException) R.string.error_internet else R.string.error_unknown
