/*
 * Loads the 3D wallpaper feed into a Wallpaper3DWallpapersLiveData. It loads either every model
 * bundled in the app's assets, or only those whose ids the history or favorites tables store under
 * type "3d". Each fetch parses the bundled JSON again and replaces the LiveData's whole list, so
 * paging works by widening the id slice past the size already shown.
 */
package com.lorvivia.data.repository.fetchprocessor

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvivia.data.FeedAnalytics
import com.lorvivia.data.db.WallCraftParallaxDatabase
import com.lorvivia.data.exception.EmptyListException
import com.lorvivia.data.repository.livedata.Wallpaper3DWallpapersLiveData
import com.lorvivia.data.sliceSafely
import com.lorvivia.domain.AssetData
import com.lorvivia.domain.Constants
import com.lorvivia.domain.ImageQuery

class Wallpaper3DWallpapersFetcher(
    private val context: Context,
    private val db: WallCraftParallaxDatabase
) {

    /**
     * Reads and parses the whole bundled model catalogue with Gson on every call; nothing is
     * cached between fetches.
     */
    private fun loadFromAssets(): List<AssetData> {
        return context.assets.open("models/data.json")
            .bufferedReader().use {
                it.readText()
            }.let {
                val type = object : TypeToken<List<AssetData>>() {}.type
                Gson().fromJson(it, type)
            }
    }

    @SuppressLint("WrongConstant")
    suspend fun fetch(
        imageQuery: ImageQuery,
        images: Wallpaper3DWallpapersLiveData
    ) {
        // Size before this fetch; it sets how far the id slice reaches and is reported to
        // analytics as the start offset.
        val position = images.currentSize
        FeedAnalytics.startFetch()
        // Null selects the full bundled catalogue; only history and favorites read ids from the
        // database.
        val model3d: Array<Long>? = when (imageQuery.categoryId) {
            Constants.CATEGORY_ID_HISTORY -> db.tasksDao().getAllTasksImageIds("3d").toTypedArray()
            Constants.CATEGORY_ID_FAVORITES -> db.favoritesDao().getAllFavoritesIdByType("3d").map { it.imageId }.toTypedArray()
            else -> null
        }
        if (model3d != null) {
            if (model3d.isEmpty()) {
                // empty collection throw exception
                throw EmptyListException()
            } else {
                // ids already shown plus the next page of up to 60
                val newIds = model3d.sliceSafely(0 until position + Constants.PAGE)
                val allModels = loadFromAssets()
                // Ids with no matching asset are dropped, so with 3 stored ids and 2 matches,
                // count is 3 but the list holds 2 and needLoadMore stays true.
                val newModels = newIds.mapNotNull { nId ->
                    allModels.firstOrNull { it.id.toLong() == nId }
                }
                images.setList(model3d.size, newModels)
            }
        } else {
            val allModels = loadFromAssets()
            images.setList(allModels.size, allModels)
        }
        FeedAnalytics.feedLoaded(imageQuery, position, 0, images.count)
    }

}
