package com.lorvivia.data.db.model

import androidx.room.Entity

/**
 * One row per image and content type, so the same id may be a favorite of each kind.
 */
@Entity(tableName = "favorites", primaryKeys = ["imageId", "contentType"])
data class FavoriteEntity(var imageId: Long = -1,
                          var contentType: String = "parallax",
                          var date: Long? = null)
