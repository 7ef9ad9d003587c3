/*
 * Room access to images, where upsert inserts a new row or updates the existing one.
 */
package com.lorvivia.data.db

import androidx.room.Dao
import androidx.room.Upsert
import com.lorvivia.data.db.model.ImageEntity

@Dao
interface ImageDao {

    @Upsert
    suspend fun upsert(image: ImageEntity)
}
