package com.lorvivia.lorvivia_parallax.video.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorvivia.billing.Billing
import com.lorvivia.billing.core.isFree
import com.lorvivia.data.exception.EmptyListException
import com.lorvivia.data.repository.Repository
import com.lorvivia.data.repository.livedata.VideoWallpapersLiveData
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.VideoWallpaper
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.analytics.AnalyticsPresenter
import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.navigation.NavigationInterface
import com.lorvivia.lorvivia_parallax.video.VideoWallpapersTaskManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Pages of video wallpapers for one query, the feed state, and the downloads started from the feed.
 * downloadStateLiveData is shared app-wide: Loading while a video download runs.
 */
@PerFragment
class VideoFeedViewModel @Inject constructor(
    private val repository: Repository,
    private val billing: Billing,
    preference: Preference,
    private val taskManager: VideoWallpapersTaskManager,
    @Named("video_download_state") val downloadStateLiveData: MutableLiveData<VideoFeedState>
) : AnalyticsPresenter() {

    private lateinit var imageQuery: ImageQuery
    private var navigation: NavigationInterface? = null
    private var loadJob: Job? = null

    /** The wallpaper whose download the feed started last, while it runs. */
    private var downloadId: Long? = null

    override val screen = "video"

    val feedState = MutableLiveData<VideoFeedState>()
    val feedItemState = MutableLiveData<VideoFeedItemState>()
    val errorFeedMessage = MutableLiveData<Int>()
    val items = VideoWallpapersLiveData()
    val freeLabelVisibleLiveData: LiveData<Boolean> = billing.subscriptionLiveData.map { it.isFree }

    var sort: String = "date"

    private var supportLiveWallpapers = false

    val isLoading get() = feedState.value is VideoFeedState.Loading

    /** True once a page came and nothing is left on the server. */
    val hasLoadedAllItems get() = feedState.value is VideoFeedState.Content && items.currentSize >= items.count

    /** Without live-wallpaper support no video can be set, so nothing is loaded, not even by paging. */
    fun init(imageQuery: ImageQuery, supportLiveWallpapers: Boolean) {
        this.imageQuery = imageQuery
        sort = imageQuery.sort
        this.supportLiveWallpapers = supportLiveWallpapers
        load(false, true)
    }

    fun setNavigation(navigation: NavigationInterface) {
        this.navigation = navigation
    }

    fun getImageQuery() = imageQuery

    /**
     * Loads the next page, or (loadMore false) the first page again in place of what is listed.
     * showLoading false reloads without the Loading state, so the list stays as it is until the
     * new page comes.
     */
    fun load(loadMore: Boolean, showLoading: Boolean = true) {
        if (!supportLiveWallpapers) return
        // A page is asked for only when no load runs, also a reload without the Loading state.
        if (loadMore && (loadJob?.isActive == true || hasLoadedAllItems)) return
        loadJob?.cancel()
        if (showLoading) feedState.value = VideoFeedState.Loading()
        loadJob = viewModelScope.launch {
            if (!loadMore) items.clear()
            feedState.value = try {
                repository.videoImages.fetch(imageQuery, items)
                VideoFeedState.Content(items.count == 0)
            } catch (e: EmptyListException) {
                VideoFeedState.Content(true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                VideoFeedState.Error(R.string.error_retry_message)
            }
        }
    }

    fun loadMore() = load(true, true)

    fun refresh() = load(false, true)

    fun retry() = load(items.currentSize > 0, true)

    /** Lists the query again in the new order. */
    fun sort(sort: String) {
        this.sort = sort
        imageQuery.sort = sort
        load(false, true)
    }

    fun download(item: VideoWallpaper, imageId: Long) {
        downloadId = imageId
        taskManager.download(item) { state ->
            feedItemState.postValue(state)
            downloadStateLiveData.postValue(
                when (state) {
                    is VideoFeedItemState.DownloadStart -> VideoFeedState.Loading()
                    is VideoFeedItemState.DownloadError -> VideoFeedState.Error(R.string.error_retry_file)
                    else -> VideoFeedState.Content()
                }
            )
            if (state !is VideoFeedItemState.DownloadStart && downloadId == state.id) downloadId = null
        }
    }

    /** Sets the wallpaper from its own screen, where it is downloaded and applied. */
    fun applyWallpaper(item: VideoWallpaper, both: Boolean) {
        navigation?.openSinglePreview(imageQuery, item, sort)
    }

    /** Cancels the download of imageId, or when null the one the feed started; true if one ran. */
    fun cancelDownload(imageId: Long?): Boolean {
        val id = imageId ?: downloadId ?: return false
        return taskManager.cancel(id)
    }
}
