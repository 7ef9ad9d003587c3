package com.lorvivia.lorvivia_parallax.internal.util

import android.annotation.SuppressLint
import android.content.Context

object ScreenUtils {

    /** Height of the system navigation bar in px, 0 where the system has none. */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getNavigationBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
