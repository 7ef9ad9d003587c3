package com.lorvivia.lorvivia_parallax.parallax.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorvivia.billing.Billing
import com.lorvivia.data.FeedAnalytics
import com.lorvivia.data.repository.Repository
import com.lorvivia.data.repository.livedata.ParallaxWallpapersLiveData
import com.lorvivia.domain.ImageQuery
import com.lorvivia.lorvivia_parallax.analytics.AnalyticsPresenter
import com.lorvivia.lorvivia_parallax.home.DownloadState
import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment
import com.lorvivia.lorvivia_parallax.parallax.ParallaxWallpapersTaskManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Pages of one parallax feed (FeedRefreshCoroutine loads them) and the download state of its items.
 */
@PerFragment
class ParallaxFeedViewModel @Inject constructor(
    val repository: Repository,
    private val parallaxWallpapersTaskManager: ParallaxWallpapersTaskManager,
    @Named("download_state") val downloadStateLiveData: MutableLiveData<DownloadState>,
    billing: Billing
) : AnalyticsPresenter() {

    var imageQuery: ImageQuery? = null

    val images = ParallaxWallpapersLiveData()
    val feedState = MutableLiveData<ParallaxFeedState>()
    val errorFeedMessage = MutableLiveData<Int>()

    /** The app-wide download state, as the feed items show it. */
    val feedItemState: LiveData<ParallaxFeedItemState> = downloadStateLiveData.map { state ->
        when (state) {
            is DownloadState.Started -> ParallaxFeedItemState.DownloadStart(state.id)
            is DownloadState.Finished -> ParallaxFeedItemState.DownloadFinished(state.id)
            is DownloadState.Failed -> ParallaxFeedItemState.DownloadError(state.id)
            is DownloadState.Canceled -> ParallaxFeedItemState.DownloadCanceled(state.id)
        }
    }

    private var loadJob: Job? = null

    override val screen = "parallax"

    val isLoading get() = loadJob?.isActive == true

    /** More is on the server than is loaded; false before the first page. */
    val needLoadMore get() = images.getCurrentSize() < images.getCount()

    fun init(imageQuery: ImageQuery) {
        this.imageQuery = imageQuery
        load(true)
    }

    /** Loads the next page, or with loadMore false the first page again; a load in flight wins. */
    fun load(loadMore: Boolean, trackAnalytics: Boolean = true) {
        if (isLoading) return
        feedState.value = ParallaxFeedState.Loading()
        loadJob = viewModelScope.launch { FeedRefreshCoroutine(!loadMore, trackAnalytics, this@ParallaxFeedViewModel) }
    }

    fun loadMore() = load(true)

    fun onRefresh() {
        // A refresh replaces a page still loading.
        loadJob?.cancel()
        load(false)
    }

    fun errorRetry() {
        FeedAnalytics.feedClickRetry()
        load(true)
    }

    fun feedClickImage(imageId: Long, position: Int) {
        imageQuery?.let { FeedAnalytics.feedClickImage(it, position, imageId, images.getCount()) }
    }

    fun getParallaxWallpaper(id: Long) = images.value?.find { it.id == id }

    fun checkIsLoading(id: Long) = (downloadStateLiveData.value as? DownloadState.Started)?.id == id

    /** Cancels the download in progress unless it is imageId's; true when one was canceled. */
    fun cancelDownload(imageId: Long? = null): Boolean {
        val started = downloadStateLiveData.value as? DownloadState.Started ?: return false
        if (started.id == imageId) return false
        parallaxWallpapersTaskManager.cancel()
        downloadStateLiveData.value = DownloadState.Canceled(started.id)
        return true
    }
}
