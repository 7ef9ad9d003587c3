/*
 * Room DAO for masks, looked up by layer id; getByLayerId returns null when that layer has no
 * stored mask.
 */
package com.lorvivia.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lorvivia.data.db.model.MaskEntity

@Dao
interface MaskDao {

    @Query("SELECT * FROM masks WHERE layerId = :layerId")
    suspend fun getByLayerId(layerId: Long): MaskEntity?

    @Insert
    suspend fun insert(mask: MaskEntity)

    @Update
    suspend fun update(mask: MaskEntity)
}
