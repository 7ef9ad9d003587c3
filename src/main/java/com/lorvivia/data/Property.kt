/*
 * Event parameter keys. FeedAnalytics builds its maps with the same literal keys ("type",
 * "offset", "sort", "time", "cache" and others) instead of these constants, so editing a value
 * here does not change those maps.
 */
package com.lorvivia.data

object Property {
    const val AGE = "age"
    const val RESOLUTION = "resolution"
    const val TIME = "time"
    const val COUNT = "count"
    const val VALUE = "value"
    const val SORT = "sort"
    const val TYPE = "type"
    const val CACHE = "cache"
    const val WALLPAPER_ID = "wallpaper_id"
    const val OFFSET = "offset"
    const val IMAGE_TYPE = "image_type"
    const val ID = "id"
    const val USERNAME = "username"
    const val MODE = "mode"
    const val CUSTOM_FIRST_OPEN_TIME = "custom_first_open_time"
    const val LANG = "lang"
}
