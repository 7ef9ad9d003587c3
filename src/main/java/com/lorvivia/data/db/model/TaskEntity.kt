/*
 * Room row for the tasks table, keyed by a caller-supplied image id, with a content-type tag
 * defaulting to parallax.
 */
package com.lorvivia.data.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tasks")
data class TaskEntity(

    @PrimaryKey(autoGenerate = false)
    var imageId: Long = 0,

    var downloadId: Long = 0,

    var contentType: String? = "parallax",

    var action: Int = 0,

    var status: Int = 0,

    var date: Long? = null
)
