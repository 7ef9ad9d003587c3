/*
 * Holds a banner width and height compared by value, with an area for ranking sizes and a fit test
 * that is inclusive on both edges.
 */
package com.yandex.mobile.ads.mediation.banner.size

/**
 * A bean which contains data about the size of banner.
 */
internal class AdColonyBannerSize(
    val width: Int,
    val height: Int
) {

    val area: Int = width * height

    /**
     * Equal edges fit: 320x50 fits in 320x50, while 321x50 does not.
     */
    fun isFitIn(outerWidth: Int, outerHeight: Int): Boolean {
        return width <= outerWidth && height <= outerHeight
    }

    override fun toString(): String {
        return "BannerSize(width = $width, height = $height)"
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AdColonyBannerSize) return false

        return width == other.width && height == other.height
    }

    override fun hashCode(): Int {
        return width * 31 + height
    }
}
