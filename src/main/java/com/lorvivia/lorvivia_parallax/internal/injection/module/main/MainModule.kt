/*
 * Provides three app-scoped MutableLiveData holders, so every injection point gets the same
 * instance and a value posted by one screen reaches the others. It also includes
 * PermissionsModule.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module.main

import androidx.lifecycle.MutableLiveData

import com.lorvivia.lorvivia_parallax.home.DownloadState
import com.lorvivia.lorvivia_parallax.internal.injection.PerApplication
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedState

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * App-wide LiveData shared by the screens and view models that inject them.
 */
@Module(includes = [PermissionsModule::class])
class MainModule {

    /**
     * The Named qualifier keeps this holder apart from the other MutableLiveData bindings.
     */
    @PerApplication
    @Provides
    @Named("download_state")
    internal fun downloadStateLiveData(): MutableLiveData<DownloadState> = MutableLiveData()

    @PerApplication
    @Provides
    @Named("video_download_state")
    internal fun videoDownloadStateLiveData(): MutableLiveData<VideoFeedState> = MutableLiveData()

    /**
     * Unqualified, so it is bound by the type MutableLiveData<Unit> alone; like the others, it
     * starts with no value.
     */
    @PerApplication
    @Provides
    internal fun reviewStateLiveData(): MutableLiveData<Unit> = MutableLiveData()
}
