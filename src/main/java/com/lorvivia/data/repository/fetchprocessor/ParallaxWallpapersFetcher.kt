/*
 * Gets one page of parallax wallpapers and stores it. fetch pages history and favorites through
 * image ids kept in the database and asks the API only for the ids of that page. Every other
 * category is paged on the server by offset. Through coroutineScope it waits for
 * ParallaxVariationSaver to finish with the items before appending them to the live data.
 * saveVariation writes an image row, then its layers, then their masks, and each step uses the id
 * returned by the step before.
 */
package com.lorvivia.data.repository.fetchprocessor

import com.lorvivia.data.FeedAnalytics
import com.lorvivia.data.api.ApiPaginatedListResponse
import com.lorvivia.data.api.ApiParallaxWallpaper
import com.lorvivia.data.api.ApiService
import com.lorvivia.data.db.WallCraftParallaxDatabase
import com.lorvivia.data.db.model.LayerEntity
import com.lorvivia.data.db.model.MaskEntity
import com.lorvivia.data.db.model.ParallaxImageEntity
import com.lorvivia.data.exception.EmptyListException
import com.lorvivia.data.repository.livedata.ParallaxWallpapersLiveData
import com.lorvivia.data.sliceSafely
import com.lorvivia.domain.Constants
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.ParallaxImage
import com.lorvivia.domain.ParallaxWallpaper
import kotlinx.coroutines.coroutineScope
import unnamed.ParallaxVariationSaver

class ParallaxWallpapersFetcher(val apiService: ApiService, val database: WallCraftParallaxDatabase) {

    /**
     * Fetches the next page of the query (the offset is the number of items loaded), stores its
     * wallpapers and appends them to images. Favorites and history page through the stored ids.
     */
    suspend fun fetch(imageQuery: ImageQuery, images: ParallaxWallpapersLiveData) {
        // The loaded size is the next offset, so a new query starts at 0 only after
        // images.clear().
        val offset = images.getCurrentSize()
        FeedAnalytics.startFetch()

        val count: Int
        val response: ApiPaginatedListResponse<ApiParallaxWallpaper>
        val ids: List<Long>? = when (imageQuery.categoryId) {
            Constants.CATEGORY_ID_HISTORY -> database.tasksDao().getAllTasksImageIds("parallax")
            Constants.CATEGORY_ID_FAVORITES -> database.favoritesDao().getAllFavoritesIdByType("parallax").map { it.imageId }
            else -> null
        }

        if (ids != null) {
            // An empty stored list throws EmptyListException before any network call.
            if (ids.isEmpty())
                throw EmptyListException()
            // The total is the stored list's size, so the feed ends where the local ids end.
            count = ids.size
            // Offset 40 with a PAGE of 20 would take positions 40 until 60 of the stored ids.
            val page = ids.toTypedArray().sliceSafely(offset until offset + Constants.PAGE)
            // The ids are paged already, so the server is asked from offset 0.
            response = apiService.getParallaxWallpapersAsync("position", 0, page.toTypedArray()).await()
        } else {
            response = if (imageQuery.categoryId == Constants.CATEGORY_ID_SIMILAR)
                apiService.getParallaxWallpapersSimilarAsync(offset, Constants.PAGE, imageQuery.queryId).await()
            else
                apiService.getParallaxWallpapersAsync(imageQuery.sort, offset).await()
            // Here the total comes from the server's response.
            count = response.count
        }

        coroutineScope { ParallaxVariationSaver(this@ParallaxWallpapersFetcher, response.items)(this) }
        images.addPage(count, response.items.map { ParallaxWallpaper(it.id, it.variations) })
        FeedAnalytics.feedLoaded(imageQuery, offset, totalCount = count)
    }

    /**
     * Stores one variation of image imageId with its layers and masks, updating the rows stored
     * before for the same image, type and layer index.
     */
    suspend fun saveVariation(imageId: Long, image: ParallaxImage, type: String) {
        val images = database.parallaxImageDao()
        val stored = images.getByImageIdAndType(imageId, type)
        // A stored row for this image and type is updated and keeps its id, so existing layer rows
        // still point at it.
        val parallaxImageId = if (stored != null) {
            images.update(stored.update(image))
            stored.id
        } else {
            images.insert(ParallaxImageEntity(image, type, imageId))
        }

        for (layer in image.layers) {
            val storedLayer = database.layerDao().getByIndex(parallaxImageId, layer.index)
            val layerId = if (storedLayer != null) {
                database.layerDao().update(storedLayer.update(layer))
                storedLayer.id
            } else {
                database.layerDao().insert(LayerEntity(layer, imageId, parallaxImageId))
            }

            // A layer without a mask skips the mask step.
            val mask = layer.mask ?: continue
            val storedMask = database.maskDao().getByLayerId(layerId)
            if (storedMask != null) database.maskDao().update(storedMask.update(mask))
            else database.maskDao().insert(MaskEntity(mask, imageId, layerId))
        }
    }
}
