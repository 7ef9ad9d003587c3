/*
 * Builds VideoFeedViewModel through its generated factory with a real repository, billing,
 * preference and task manager. ApiService is pointed at the content server before any of these is
 * built. The tests page to the end of the feed, reload in another sort, recover from a failed
 * first load with retry, and check that nothing loads with live wallpapers off. settle idles the
 * main looper until the load in flight ends, then returns the feed state that load left.
 */
package com.lorvivia.lorvivia_parallax.video.feed

import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.lorvivia.billing.Billing
import com.lorvivia.data.api.ApiService
import com.lorvivia.data.repository.Repository
import com.lorvivia.domain.ImageQuery
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.video.VideoWallpapersTaskManager
import kotlinx.coroutines.CoroutineExceptionHandler
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.contentserver.ContentServer

/**
 * The video feed's view model built as its factory builds it, against the content server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class VideoFeedViewModelTest {

    /**
     * baseUrl is set in the first initialiser, so it is in place before the repository and view
     * model below are created.
     */
    private val server = ContentServer().also { ApiService.baseUrl = it.url }
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val repository = Repository(context, OkHttpClient())
    /**
     * The billing handler ignores any exception it is given.
     */
    private val viewModel = VideoFeedViewModel_Factory.newInstance(
        repository,
        Billing(context, OkHttpClient(), CoroutineExceptionHandler { _, _ -> }, false),
        Preference(context),
        VideoWallpapersTaskManager(context, repository),
        MutableLiveData()
    )

    @After
    fun tearDown() = server.close()

    /** Runs the main looper until the load in flight has ended. */
    private fun settle(): VideoFeedState {
        // settle allows up to 1000 rounds of 10 ms, about ten seconds, before error fails the
        // test. feedState must hold a value once loading has ended.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.isLoading) return viewModel.feedState.value!!
            Thread.sleep(10)
        }
        error("still loading")
    }

    @Test
    fun pagesToTheEndOfTheFeed() {
        // true stands for a device that runs live wallpapers; the last test passes false.
        viewModel.init(ImageQuery.video("date"), true)
        assertFalse((settle() as VideoFeedState.Content).isEmpty())
        assertEquals(60, viewModel.items.value!!.size)
        // The first page fills 60 items, and more items remain to load.
        assertFalse(viewModel.hasLoadedAllItems)

        viewModel.loadMore()
        settle()
        // The second page adds 4 items, so 60 + 4 = 64, and the view model then reports everything
        // loaded.
        assertEquals(64, viewModel.items.value!!.size)
        assertTrue(viewModel.hasLoadedAllItems)
        viewModel.loadMore()
        // Once all items are loaded, loadMore starts no new load.
        assertFalse(viewModel.isLoading)
    }

    @Test
    fun sortReloadsInTheNewOrder() {
        viewModel.init(ImageQuery.video("date"), true)
        settle()
        val byDate = viewModel.items.value!!.map { it.id }
        // sort reloads the feed from its first page in the given order.
        viewModel.sort("popular")
        settle()
        val byPopularity = viewModel.items.value!!.map { it.id }
        assertEquals(60, byPopularity.size)
        assertTrue(byDate != byPopularity)
        assertEquals("popular", viewModel.getImageQuery().sort)
    }

    @Test
    fun serverFailureIsAnErrorStateAndRetryRecovers() {
        // use closes the server as soon as its URL is read, so the first load fails and ends in
        // the retry message.
        ApiService.baseUrl = ContentServer().use { it.url }
        viewModel.init(ImageQuery.video("date"), true)
        assertEquals(R.string.error_retry_message, (settle() as VideoFeedState.Error).errorMessageRes)

        // With the base URL pointed at the running server again, retry reloads against it.
        ApiService.baseUrl = server.url
        viewModel.retry()
        assertTrue(settle() is VideoFeedState.Content)
        assertEquals(60, viewModel.items.value!!.size)
    }

    @Test
    fun withoutLiveWallpapersPagingLoadsNothing() {
        // With false, neither init nor loadMore starts a load, and items never gets a value.
        viewModel.init(ImageQuery.video("date"), false)
        viewModel.loadMore()
        assertFalse(viewModel.isLoading)
        assertEquals(null, viewModel.items.value)
    }
}
