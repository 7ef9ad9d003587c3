/*
 * Plain mutable record linking an image to a download, with status.
 */
package com.lorvivia.data.db

data class TaskEntity(
    var imageId: Long = 0,
    var downloadId: Long = 0,
    var contentType: String? = "parallax",
    var action: Int = 0,
    var status: Int = 0,
    var date: Long? = null
)
