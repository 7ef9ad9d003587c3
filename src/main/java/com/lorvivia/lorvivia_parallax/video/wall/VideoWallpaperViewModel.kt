package com.lorvivia.lorvivia_parallax.video.wall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.lorvivia.analytics.Analytics
import com.lorvivia.billing.Billing
import com.lorvivia.billing.core.isPaid
import com.lorvivia.data.repository.Repository
import com.lorvivia.domain.VideoWallpaper
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.video.VideoWallpapersStateContainer
import com.lorvivia.lorvivia_parallax.video.VideoWallpapersTaskManager
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedItemState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * State of one video wallpaper preview: favorite, download of its MP4 and handing it to the video
 * wallpaper service.
 */
class VideoWallpaperViewModel @Inject constructor(
    private val repository: Repository,
    private val billing: Billing,
    private val preference: Preference,
    private val taskManager: VideoWallpapersTaskManager
) : ViewModel() {

    /** Re-read from billing on every access. */
    val activeSubscription: Boolean get() = billing.subscription.isPaid

    private val favoriteEvent = MutableLiveData<Boolean>()
    val favoriteState: LiveData<Boolean> = favoriteEvent

    private val errorEvent = LiveEvent<Int>()
    val errorMessage: LiveData<Int> = errorEvent

    /** Download progress of the shown wallpaper's MP4. */
    val downloadState = MutableLiveData<VideoFeedItemState>()

    fun init(wallpaper: VideoWallpaper): Job = viewModelScope.launch(Dispatchers.IO) {
        favoriteEvent.postValue(repository.isFavorite(wallpaper.id, "video"))
    }

    fun isDownloading(id: Long) = taskManager.isDownloading(id)

    fun onFavoritesClick(imageId: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        val add = !repository.isFavorite(imageId.toLong(), "video")
        // The state flips first and flips back with a message if the database call fails.
        favoriteEvent.postValue(add)
        try {
            if (add) repository.addToVideoFavorites(imageId) else repository.deleteFromVideoFavorites(imageId)
            Analytics.send(
                listOf("wallpaper", if (add) "add" else "remove", "favorite"),
                mapOf("image_type" to "video", "id" to imageId.toString())
            )
        } catch (e: Exception) {
            favoriteEvent.postValue(!add)
            errorEvent.postValue(if (add) R.string.action_failed_add_to_favorites else R.string.action_failed_remove_from_favorites)
        }
    }

    /**
     * Downloads the MP4 (at once when stored already); once finished, the file becomes the one the
     * chooser's preview engine plays.
     */
    fun download(wallpaper: VideoWallpaper) {
        VideoWallpapersStateContainer.wallpaper = wallpaper
        taskManager.download(wallpaper) { state ->
            if (state is VideoFeedItemState.DownloadFinished && VideoWallpapersStateContainer.wallpaper?.id == state.id) {
                VideoWallpapersStateContainer.previewFile = taskManager.file(state.id)
            }
            downloadState.postValue(state)
        }
    }

    fun cancelDownload(id: Long): Boolean = taskManager.cancel(id)

    /** The chooser set the service: the set wallpaper now plays the previewed file. */
    fun setPreviewVideoWallpaperAsVideoWallpaper() {
        preference.videoWallpaperFile = VideoWallpapersStateContainer.previewFile
    }
}
