/*
 * Builds a Room database and an API service when constructed, then wires the parallax, video and
 * 3D fetchers onto them. Favorites and history are rows tagged by a content-type string:
 * "parallax", "video" or "3d". The same tags are used for insert, lookup and delete.
 * getWallpaper3DList fetches the 3D list into a fresh holder and slices it by offset into a feed
 * result. update pushes the language and screen size into the API service.
 */
package com.lorvivia.data.repository

import android.content.Context
import androidx.room.Room
import com.google.firebase.FirebaseApp
import com.lorvivia.data.api.ApiService
import com.lorvivia.data.db.WallCraftParallaxDatabase
import com.lorvivia.data.db.migrations.MigrationFromV2ToV3
import com.lorvivia.data.db.model.FavoriteEntity
import com.lorvivia.data.db.model.TaskEntity
import com.lorvivia.data.exception.EmptyListException
import com.lorvivia.data.repository.fetchprocessor.ParallaxWallpapersFetcher
import com.lorvivia.data.repository.fetchprocessor.VideoWallpapersFetcher
import com.lorvivia.data.repository.fetchprocessor.Wallpaper3DWallpapersFetcher
import com.lorvivia.data.repository.livedata.Wallpaper3DWallpapersLiveData
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.ParallaxPreviewMode
import com.lorvivia.domain.ParallaxTask
import com.lorvivia.domain.Resolution
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.wallpaper3d.feed.LoadFeedResult
import okhttp3.OkHttpClient

/**
 * The HTTP client stays public and is shared with the API service built in init.
 */
class Repository(context: Context,
                 val okHttpClient: OkHttpClient) {

    private val database: WallCraftParallaxDatabase

    private val apiService: ApiService
    /**
     * The fetchers are public and are assigned only in init, after the database and API service
     * exist.
     */
    val parallaxImages: ParallaxWallpapersFetcher
    val videoImages: VideoWallpapersFetcher
    val wallpaper3DImages: Wallpaper3DWallpapersFetcher

    var lang: String = "en"

    init {
        // Firebase is set up before the database and fetchers are built.
        FirebaseApp.initializeApp(context)

        // MigrationFromV2ToV3 is registered here. Without a matching migration, Room fails to open
        // a database whose stored schema version differs.
        database = Room.databaseBuilder(context,
            WallCraftParallaxDatabase::class.java, "WallCraftParallax")
            .addMigrations(MigrationFromV2ToV3())
            .build()

        apiService = ApiService(okHttpClient)
        // The parallax and video fetchers take both the API service and the database, so these
        // lines must follow the two assignments above. The 3D fetcher takes the context instead of
        // the API service.
        parallaxImages = ParallaxWallpapersFetcher(apiService, database)
        videoImages = VideoWallpapersFetcher(apiService, database)
        wallpaper3DImages = Wallpaper3DWallpapersFetcher(context, database)
    }

    ///////////////////////////
    ///// Favorites methods ///
    ///////////////////////////

    suspend fun getAllFavoriteIds(): List<FavoriteEntity> = database.favoritesDao().getAllFavoritesId()

    suspend fun getAllParallaxFavoriteIds(): List<FavoriteEntity> = database.favoritesDao().getAllFavoritesIdByType("parallax")

    /**
     * Each favorite row holds the Int id widened to Long, a type tag and the current time in
     * milliseconds.
     */
    suspend fun addToParallaxFavorites(imageId: Int) = database.favoritesDao().insert(FavoriteEntity(imageId.toLong(), "parallax", System.currentTimeMillis()))

    suspend fun addToVideoFavorites(imageId: Int) = database.favoritesDao().insert(FavoriteEntity(imageId.toLong(), "video", System.currentTimeMillis()))

    suspend fun addTo3DFavorites(imageId: Int) = database.favoritesDao().insert(FavoriteEntity(imageId.toLong(), "3d", System.currentTimeMillis()))

    suspend fun deleteFromParallaxFavorites(imageId: Int) {
        database.favoritesDao().deleteById(imageId, "parallax")
    }

    suspend fun deleteFromVideoFavorites(imageId: Int) {
        database.favoritesDao().deleteById(imageId, "video")
    }

    suspend fun deleteFrom3DFavorites(imageId: Int) {
        database.favoritesDao().deleteById(imageId, "3d")
    }

    /**
     * True when a row exists for this id and type. contentType must match a tag used on insert,
     * such as parallax, video or 3d.
     */
    suspend fun isFavorite(imageId: Long, contentType: String) = database.favoritesDao().getById(imageId, contentType) != null

    ////////////////////////////
    //// Tasks (history) methods
    ////////////////////////////

    suspend fun addToParallaxHistory(imageId: Long) = database.tasksDao().insert(TaskEntity(imageId, contentType = "parallax", date = System.currentTimeMillis()))

    /**
     * History rows use the image id as primary key and leave downloadId, action and status at 0.
     * addTo3DHistory widens its Int id to Long.
     */
    suspend fun addToVideoHistory(imageId: Long) = database.tasksDao().insert(TaskEntity(imageId, contentType = "video", date = System.currentTimeMillis()))

    suspend fun addTo3DHistory(imageId: Int) = database.tasksDao().insert(TaskEntity(imageId.toLong(), contentType = "3d", date = System.currentTimeMillis()))

    /**
     * Returns only the ids of history rows carrying the given type tag.
     */
    suspend fun getAllParallaxTasksImageIds(): List<Long> = database.tasksDao().getAllTasksImageIds("parallax")

    suspend fun getAllVideoTasksImageIds(): List<Long> = database.tasksDao().getAllTasksImageIds("video")

    suspend fun getAll3DTasksImageIds(): List<Long> = database.tasksDao().getAllTasksImageIds("3d")

    /**
     * Builds the task in memory only; nothing is written to the database.
     */
    fun makeParallaxImageTask(imageId: Long,
                              parallaxMode: ParallaxPreviewMode): ParallaxTask = ParallaxTask(imageId, parallaxMode)

    /**
     * The 3D models of the query from the bundled catalogue, from offset on. The fetcher gives the
     * whole list (a favorites or history list up to its first 60), so nothing is left to load.
     * Premium models are listed for every user; opening one checks the subscription.
     */
    suspend fun getWallpaper3DList(
        imageQuery: ImageQuery,
        offset: Int,
        isPurchased: Boolean,
        refresh: Boolean
    ): LoadFeedResult = try {
        // A new holder is created for each call and filled by the fetcher, so no list carries over
        // between calls.
        val page = Wallpaper3DWallpapersLiveData()
        wallpaper3DImages.fetch(imageQuery, page)
        // drop skips the first offset items. With 10 models, offset 4 leaves 6 and offset 12
        // leaves none.
        val wallpapers = page.list.drop(offset)
        // Only an empty first page becomes EmptyResult. An empty later page, such as offset 12
        // above, is a GoodResult with an empty list.
        if (wallpapers.isEmpty() && offset == 0) LoadFeedResult.EmptyResult
        else LoadFeedResult.GoodResult(LoadFeedResult.Response(wallpapers, false, true), null, refresh)
    } catch (e: EmptyListException) {
        // This branch must come before the general Exception branch, or an empty list would be
        // reported as an error.
        LoadFeedResult.EmptyResult
    } catch (e: Exception) {
        // Any other failure maps to a generic error string resource, and the exception itself is
        // dropped.
        LoadFeedResult.Error(R.string.error_unknown)
    }

    /**
     * Stores the language here and in the API service, and copies the resolution's width and
     * height into the API service.
     */
    fun update(lang: String, size: Resolution) {
        this.lang = lang
        apiService.lang = lang
        apiService.width = size.width
        apiService.height = size.height
    }

}
