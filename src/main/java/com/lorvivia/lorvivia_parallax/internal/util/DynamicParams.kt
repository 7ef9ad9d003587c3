package com.lorvivia.lorvivia_parallax.internal.util

import android.content.res.Resources
import android.util.Size
import java.util.Locale

/** Device values read when asked, so they follow rotation and locale changes. */
object DynamicParams {

    val screenSize: Size
        get() = Resources.getSystem().displayMetrics.let { Size(it.widthPixels, it.heightPixels) }

    /** A parallax preview in the feed grid: half the screen in each direction. Java reads it as getPreviewSize(). */
    @get:JvmName("getPreviewSize")
    val parallaxPreviewSize: Size
        get() = screenSize.let { Size(it.width / 2, it.height / 2) }

    val lang: String
        get() = Locale.getDefault().language
}
