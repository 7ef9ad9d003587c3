package com.lorvivia.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvivia.data.db.model.TaskEntity

@Dao
interface TasksDao {

    /**
     * Setting a wallpaper again moves it to the top of the history.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(task: TaskEntity)

    @Query("SELECT imageId FROM tasks where contentType = :contentType ORDER BY date DESC")
    suspend fun getAllTasksImageIds(contentType: String): List<Long>
}
