/*
 * Provides the application-lifetime data layer: a Room database, a Repository built on the shared
 * OkHttpClient, a history stack, and three wallpaper task managers that all receive the same
 * Repository. Because every provision here is PerApplication, each object is created on first
 * request and then reused.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module

import android.content.Context

import androidx.room.Room

import com.lorvivia.data.db.WallCraftParallaxDatabase
import com.lorvivia.data.repository.Repository
import com.lorvivia.lorvivia_parallax.analytics.Analytics
import com.lorvivia.lorvivia_parallax.internal.injection.PerApplication
import com.lorvivia.lorvivia_parallax.model.StateHistoryStack
import com.lorvivia.lorvivia_parallax.parallax.ParallaxWallpapersTaskManager
import com.lorvivia.lorvivia_parallax.video.VideoWallpapersTaskManager
import com.lorvivia.lorvivia_parallax.wallpaper3d.Wallpaper3DTaskManager

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

@Module
class DataModule {

    /**
     * Opened under the name WallCraftParallax; when the schema version changes without a matching
     * migration, Room drops and recreates the tables, discarding stored rows.
     */
    @PerApplication
    @Provides
    internal fun db(context: Context): WallCraftParallaxDatabase =
        Room.databaseBuilder(context, WallCraftParallaxDatabase::class.java, "WallCraftParallax")
            .fallbackToDestructiveMigration().build()

    @PerApplication
    @Provides
    internal fun parallaxWallpapersTaskManager(
        context: Context,
        repository: Repository,
        analytics: Analytics
    ): ParallaxWallpapersTaskManager =
        ParallaxWallpapersTaskManager(context, repository, analytics)

    @PerApplication
    @Provides
    internal fun repository(context: Context, okHttpClient: OkHttpClient): Repository =
        Repository(context, okHttpClient)

    @PerApplication
    @Provides
    internal fun videoWallpapersTaskManager(
        context: Context,
        repository: Repository
    ): VideoWallpapersTaskManager =
        VideoWallpapersTaskManager(context, repository)

    /**
     * One StateHistoryStack is shared by every injection site in the application component and its
     * subcomponents.
     */
    @PerApplication
    @Provides
    internal fun historyStack(): StateHistoryStack = StateHistoryStack()

    /**
     * Takes Analytics like the parallax manager, which the video manager does not.
     */
    @PerApplication
    @Provides
    internal fun wallpaper3DTaskManager(
        context: Context,
        repository: Repository,
        analytics: Analytics
    ): Wallpaper3DTaskManager =
        Wallpaper3DTaskManager(context, repository, analytics)
}
