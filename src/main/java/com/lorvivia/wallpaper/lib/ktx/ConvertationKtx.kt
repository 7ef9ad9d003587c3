/*
 * Converts between dp and px with the system display density, and the Int versions truncate, so
 * 3.toPx at density 2.625 gives 7.
 */
package com.lorvivia.wallpaper.lib.ktx

import android.content.res.Resources

inline val Int.toPx: Int
    get() = (this * (Resources.getSystem().displayMetrics.density)).toInt()

inline val Int.toDp: Int
    get() = (this / (Resources.getSystem().displayMetrics.density)).toInt()

inline val Float.toPx: Float
    get() = (this * (Resources.getSystem().displayMetrics.density))
