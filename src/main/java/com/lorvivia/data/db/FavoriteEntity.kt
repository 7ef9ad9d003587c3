package com.lorvivia.data.db

/**
 * Every parameter has a default, so this can also be built with no arguments.
 */
data class FavoriteEntity(var imageId: Long = -1,
                          var contentType: String? = "parallax",
                          var date: Long? = null)
