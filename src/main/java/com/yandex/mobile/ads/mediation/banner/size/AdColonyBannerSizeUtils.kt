package com.yandex.mobile.ads.mediation.banner.size

import android.content.res.Resources

import kotlin.math.roundToInt

/**
 * Util class for doing comparisons and getting information about banner sizes.
 */
internal class AdColonyBannerSizeUtils {

    /**
     * Returns the largest of the [supported] sizes that fits in the [requested] size,
     * or null if none of them fits.
     */
    fun findLargestSupportedSize(
        requested: AdColonyBannerSize,
        supported: Collection<AdColonyBannerSize>
    ): AdColonyBannerSize? {
        // Empty input or no fitting size gives null; on equal areas the first one wins.
        return supported
            .asSequence()
            .filter { it.isFitIn(requested.width, requested.height) }
            .maxByOrNull { it.area }
    }

    /**
     * Returns true if the [requested] size fits in the screen size in dp, false otherwise.
     */
    fun isBannerFitInScreenBounds(
        requested: AdColonyBannerSize
    ): Boolean {
        // Uses whole-display system metrics, not an activity window's.
        val metrics = Resources.getSystem().displayMetrics
        // Pixels over density gives dp, e.g. 1080px at density 3.0 is 360dp.
        val screenWidthPx = metrics.widthPixels / metrics.density
        val screenHeightPx = metrics.heightPixels / metrics.density
        // Rounded to nearest, so 360.4dp compares as 360.
        return requested.isFitIn(screenWidthPx.roundToInt(), screenHeightPx.roundToInt())
    }
}
