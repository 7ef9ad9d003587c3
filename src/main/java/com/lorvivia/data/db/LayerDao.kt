/*
 * Room access to the layers of a parallax image, found by image id and position.
 */
package com.lorvivia.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lorvivia.data.db.model.LayerEntity

@Dao
interface LayerDao {

    /**
     * index is backquoted because INDEX is an SQL keyword; the query gives null when no layer sits
     * at that position.
     */
    @Query("SELECT * FROM layers WHERE parallaxImageId = :parallaxImageId AND `index` = :index")
    suspend fun getByIndex(parallaxImageId: Long, index: Int): LayerEntity?

    @Insert
    suspend fun insert(layer: LayerEntity): Long

    /**
     * Room matches the row to update by the entity's primary key.
     */
    @Update
    suspend fun update(layer: LayerEntity)
}
