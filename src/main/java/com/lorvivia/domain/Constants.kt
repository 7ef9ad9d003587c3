/*
 * Holds shared values: a date pattern with a numeric zone offset, delay and timeout numbers, a
 * default screen size, paging sizes, special category ids and parallax mask dimensions.
 */
package com.lorvivia.domain

object Constants {
    const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

    const val MESSAGE_TOAST_DELAY = 3000
    const val DEFAULT_ID = -1

    const val DEFAULT_TIMEOUT = 30

    const val DEFAULT_SCREEN_WIDTH = 1080
    const val DEFAULT_SCREEN_HEIGHT = 1920

    const val PAGE = 60
    const val COLUMN_COUNT = 3
    const val FIRST_FREE_ITEMS_COUNT = 10

    /**
     * These special category ids are negative and distinct, and the ImageQuery factories select
     * categories by them.
     */
    const val CATEGORY_ID_FAVORITES = -2
    const val CATEGORY_ID_HISTORY = -3
    const val CATEGORY_ID_SIMILAR = -4
    const val CATEGORY_ID_PARALLAX_WALLPAPPER = -9
    const val CATEGORY_ID_VIDEO_WALLPAPPER = -10
    const val CATEGORY_ID_WALLPAPER_3D = -11

    const val PARALLAX_MASK_WIDTH = 512
    const val PARALLAX_MASK_HEIGHT = 512
    const val PARALLAX_DEFAULT_ID = 0L
}
