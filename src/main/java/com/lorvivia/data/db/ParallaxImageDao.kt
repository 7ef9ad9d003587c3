package com.lorvivia.data.db

import com.lorvivia.data.db.model.ParallaxImageEntity

/**
 * Implemented by ParallaxImageDao_Impl, written like Room's generated code on the query pieces
 * in unnamed/ (ParallaxImageQuery, FutureCompletionCallback).
 */
interface ParallaxImageDao {

    suspend fun getByImageIdAndType(imageId: Long, type: String): ParallaxImageEntity?

    suspend fun insert(image: ParallaxImageEntity): Long

    suspend fun update(image: ParallaxImageEntity)
}
