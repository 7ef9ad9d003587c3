/*
 * Room row that marks an image as a favorite.
 */
package com.lorvivia.data.db.model

import androidx.room.Entity

/**
 * With the composite key, one imageId can be stored once for each contentType.
 */
@Entity(tableName = "favorites", primaryKeys = ["imageId", "contentType"])
data class FavoriteEntity(var imageId: Long = -1,
                          var contentType: String = "parallax",
                          var date: Long? = null)
