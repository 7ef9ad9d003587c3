/*
 * Room access to the favorites table. A favorite is looked up and deleted by image id together
 * with content type, so the same id can be a favorite once per type.
 */
package com.lorvivia.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvivia.data.db.model.FavoriteEntity

/**
 * Newest first in every list.
 */
@Dao
interface FavoritesDao {

    @Query("SELECT * FROM favorites ORDER BY date DESC")
    suspend fun getAllFavoritesId(): List<FavoriteEntity>

    /**
     * Lists only favorites of the given content type.
     */
    @Query("SELECT * FROM favorites WHERE contentType = :contentType ORDER BY date DESC")
    suspend fun getAllFavoritesIdByType(contentType: String): List<FavoriteEntity>

    /**
     * Null when that image is not a favorite of that type.
     */
    @Query("SELECT * FROM favorites WHERE imageId = :imageId and contentType = :contentType")
    suspend fun getById(imageId: Long, contentType: String): FavoriteEntity?

    /**
     * Adding a favorite again moves it to the top.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(favorite: FavoriteEntity)

    /**
     * Deleting a pair that is absent changes nothing.
     */
    @Query("DELETE FROM favorites WHERE imageId = :imageId and contentType = :contentType")
    suspend fun deleteById(imageId: Int, contentType: String)
}
