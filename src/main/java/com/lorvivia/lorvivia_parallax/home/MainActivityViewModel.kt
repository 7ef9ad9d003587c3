/*
 * Holds, for the main activity's screens, the injected download and video-feed state streams, the
 * preferences, the video wallpaper task manager and the last video feed shown.
 */
package com.lorvivia.lorvivia_parallax.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.model.VideoQueryFeed
import com.lorvivia.lorvivia_parallax.video.VideoWallpapersTaskManager
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedState
import javax.inject.Inject
import javax.inject.Named

class MainActivityViewModel @Inject constructor(
    @Named("download_state") val downloadStateLiveData: MutableLiveData<DownloadState>,
    @Named("video_download_state") val videoFeedStateLiveData: MutableLiveData<VideoFeedState>,
    val preference: Preference,
    val videoWallpapersTaskManager: VideoWallpapersTaskManager
) : ViewModel() {

    /** The video feed last shown, kept for the video wallpaper screen to page through. */
    var videoQueryFeed: VideoQueryFeed? = null
}
