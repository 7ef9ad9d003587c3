/*
 * Loads one page of video wallpapers for a query into a live-data holder and reports the load to
 * FeedAnalytics. fetch uses the number of items already held as the offset, chooses an API call by
 * category, then stores the response and a total count. History and favorites read video ids from
 * the local database and send a page-sized slice of them. Their total is the local id count; other
 * categories use the count from the response.
 */
package com.lorvivia.data.repository.fetchprocessor

import android.annotation.SuppressLint
import com.lorvivia.data.FeedAnalytics
import com.lorvivia.data.api.ApiService
import com.lorvivia.data.api.ApiVideoWallpapersPaginatedListResponse
import com.lorvivia.data.db.WallCraftParallaxDatabase
import com.lorvivia.data.exception.EmptyListException
import com.lorvivia.data.repository.livedata.VideoWallpapersLiveData
import com.lorvivia.data.sliceSafely
import com.lorvivia.domain.Constants
import com.lorvivia.domain.ImageQuery

class VideoWallpapersFetcher(val apiService: ApiService, val db: WallCraftParallaxDatabase) {

    @SuppressLint("WrongConstant")
    suspend fun fetch(imageQuery: ImageQuery, images: VideoWallpapersLiveData) {
        // Each call asks for the page after the items already held; with 40 held, the range starts
        // at 40.
        val offset = images.currentSize
        FeedAnalytics.startFetch()

        val count: Int
        val response : ApiVideoWallpapersPaginatedListResponse

        when (imageQuery.categoryId) {
            Constants.CATEGORY_ID_SIMILAR -> {
                response =
                    apiService.getVideoWallpapersSimilarAsync(offset, Constants.PAGE, imageQuery.queryId).await()
                count = response.count
            }
            Constants.CATEGORY_ID_HISTORY -> {
                val ids = db.tasksDao().getAllTasksImageIds("video")

                // An empty local list throws before any network call, leaving images unchanged.
                if (ids.isEmpty())
                    throw EmptyListException()

                // The total comes from the local list, not the server.
                count = ids.size

                // The API offset stays 0; paging happens by slicing the local id array from offset
                // until offset + PAGE.
                response = apiService.getVideoWallpapersAsync(
                    imageQuery.sort, 0, idsOfImageToSkip = ids.toTypedArray().sliceSafely(offset until offset + Constants.PAGE).toTypedArray(), limit = Constants.PAGE, displayFilter = arrayOf("default","special")
                ).await()
            }
            Constants.CATEGORY_ID_FAVORITES -> {
                val ids = db.favoritesDao().getAllFavoritesIdByType("video")

                if (ids.isEmpty())
                    throw EmptyListException()

                count = ids.size

                response = apiService.getVideoWallpapersAsync(
                    "position", 0, idsOfImageToSkip = ids.map {
                        it.imageId
                    }.toTypedArray().sliceSafely(offset until offset + Constants.PAGE).toTypedArray(), limit = Constants.PAGE, displayFilter = arrayOf("default","special")
                ).await()
            }
            else -> {
                // A "premium" sort requests only the "special" display filter, in "position"
                // order.
                if (imageQuery.sort == "premium")
                    response = apiService.getVideoWallpapersAsync("position", offset, displayFilter = arrayOf("special")).await()
                else
                    response = apiService.getVideoWallpapersAsync(imageQuery.sort, offset).await()

                count = response.count
            }
        }

        images.data = response
        images.count = count
        FeedAnalytics.feedLoaded(imageQuery, offset, totalCount = images.count)
    }

}
