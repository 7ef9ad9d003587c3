/*
 * Loads pages of 3D wallpapers for a feed screen and publishes the results through LiveData. init
 * stores the query and chooses a sort, then starts the first load only when live wallpapers are
 * supported. onRefresh, sort and errorRetry all go through load, which fetches on the IO
 * dispatcher and posts results on the main thread. feedState also acts as a guard, because a load
 * is skipped while it holds Loading.
 */
package com.lorvivia.lorvivia_parallax.wallpaper3d.feed

import androidx.lifecycle.MutableLiveData
import com.lorvivia.billing.Billing
import com.lorvivia.data.FeedAnalytics
import com.lorvivia.data.repository.Repository
import com.lorvivia.data.repository.livedata.Wallpaper3DWallpapersLiveData
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.VideoWallpaper
import com.lorvivia.lorvivia_parallax.analytics.AnalyticsPresenter
import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.model.FeedState
import com.lorvivia.lorvivia_parallax.navigation.NavigationInterface
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedItemState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@PerFragment
class Wallpaper3DFeedViewModel @Inject constructor(
    private val repository: Repository,
    internal val billing: Billing,
    internal val preference: Preference
) : AnalyticsPresenter() {
    internal lateinit var imageQuery: ImageQuery

    var currentDownloadImage: VideoWallpaper? = null

    private var navigation: NavigationInterface? = null

    val feedState = MutableLiveData<FeedState>()
    val feedItemState = MutableLiveData<VideoFeedItemState>()

    val items = Wallpaper3DWallpapersLiveData()
    val errorFeedMessage = MutableLiveData<Int>()

    var sort: String = "date"

    var startFetchTime = System.currentTimeMillis()

    override val screen = "video"
    val needLoadMore get() = items.needLoadMore

    fun init(imageQuery: ImageQuery, supportLiveWallpapers: Boolean) {
        this.imageQuery = imageQuery
        // The favorites query is sorted by "position", and any other sort is copied as is, so
        // "favorites" becomes "position" and "date" stays "date".
        sort = if (imageQuery.sort == "favorites") "position" else imageQuery.sort
        if (!supportLiveWallpapers) return
        load(true)
    }

    fun load(loadMore: Boolean, sendAnalytics: Boolean = true) {
        feedState.also {
            // A load already in flight drops this call. The guard only holds if the earlier call
            // set Loading, which it skips when sendAnalytics is false, so such loads can overlap.
            if (it.value is FeedState.Loading) return
            if (sendAnalytics) it.value = FeedState.Loading()
        }.let {
            // A fresh load is anything that is not a "load more" request
            val refresh = !loadMore
            CoroutineScope(Dispatchers.IO).launch {
                // items.offset is read inside the coroutine, so the page requested follows
                // whatever items are held at that moment.
                val loadFeedResult = repository.getWallpaper3DList(
                    imageQuery,
                    items.offset,
                    billing.isPurchased(),
                    refresh
                )
                // MutableLiveData values must be set on the main thread, so every result is
                // handled here.
                withContext(Dispatchers.Main) {
                    when (loadFeedResult) {
                        is LoadFeedResult.GoodResult -> {
                            // Elapsed time counts from startFetchTime, which this class sets only
                            // at construction.
                            if (sendAnalytics) FeedAnalytics.feedLoadImages(
                                (System.currentTimeMillis() - startFetchTime).toRequestTime(),
                                loadFeedResult.lastRequestId,
                                loadFeedResult.response.isFromDB
                            )
                            items.update(
                                loadFeedResult.response.wallpapers,
                                loadFeedResult.response.needLoadMore
                            )
                            feedState.value = FeedState.Content()
                        }

                        // An empty result leaves items as they are, so earlier pages remain shown.
                        LoadFeedResult.EmptyResult -> {
                            feedState.value = FeedState.Content(isEmpty = true)
                        }

                        is LoadFeedResult.Error -> {
                            // Clears the load-more flag exposed through needLoadMore.
                            items.switchNeedLoadMore(false)
                            errorFeedMessage.value = loadFeedResult.message
                            feedState.value = FeedState.Error(loadFeedResult.message)
                        }
                    }
                }
            }
        }
    }

    fun onRefresh() {
        load(false)
    }

    fun setNavigation(nav: NavigationInterface) {
        navigation = nav
    }

    fun sort(sort: String) {
        this.sort = sort
        // Rewrites the shared query in place with a video query for the new sort, then starts a
        // fresh load.
        imageQuery.updateFrom(ImageQuery.video(sort))
        load(false)
    }

    fun feedClickImage(imageId: Int, position: Int) {
        FeedAnalytics.feedClickImage(
            imageQuery,
            position,
            imageId.toLong(),
            items.count
        )
    }

    fun checkIsLoading(id: Long): Boolean {
        return feedItemState.value.let {
            // This is true only when the current item state is a DownloadStart for the same id. A
            // null state gives false.
            it is VideoFeedItemState.DownloadStart && id == it.id
        }
    }

    fun errorRetry() {
        FeedAnalytics.feedClickRetry()
        // A retry is treated as a load more, so refresh is false and paging continues from the
        // current offset.
        load(true)
    }
}
