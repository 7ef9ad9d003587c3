/*
 * Tests ParallaxFeedViewModel as its generated factory builds it, loading from a ContentServer
 * whose catalogue the test rewrites. serve() writes a copy of the catalogue with a chosen number
 * of parallax wallpapers and points ApiService at it. awaitState() runs the main looper until the
 * view model stops loading, then returns the current feed state. The tests cover paging and
 * refresh, an unreachable server, and which download cancelDownload ends.
 */
package com.lorvivia.lorvivia_parallax.parallax.feed

import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.lorvivia.billing.Billing
import com.lorvivia.data.api.ApiService
import com.lorvivia.data.repository.Repository
import com.lorvivia.domain.ImageQuery
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.analytics.Analytics
import com.lorvivia.lorvivia_parallax.home.DownloadState
import com.lorvivia.lorvivia_parallax.parallax.ParallaxWallpapersTaskManager
import kotlinx.coroutines.CoroutineExceptionHandler
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.contentserver.ContentServer
import java.io.File

/**
 * The view model built as its factory builds it, loading from the content server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ParallaxFeedViewModelTest {

    /**
     * Holds the rewritten catalogues; JUnit deletes it after each test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Null until serve runs, so tearDown closes it only when one was started.
     */
    private var server: ContentServer? = null
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val repository = Repository(context, OkHttpClient())
    /**
     * newInstance takes the arguments in the order the factory's constructor declares them.
     */
    private val viewModel = ParallaxFeedViewModel_Factory.newInstance(
        repository,
        ParallaxWallpapersTaskManager(context, repository, Analytics(context)),
        MutableLiveData(),
        Billing(context, OkHttpClient(), CoroutineExceptionHandler { _, e -> throw e }, false)
    )

    @After
    fun tearDown() { server?.close() }

    /** Serves the stand-in's catalogue with its parallax wallpapers replaced by that many copies of the first. */
    private fun serve(copies: Int): ContentServer {
        // Read relative to the directory the tests run in.
        val dir = File("stubs/contentserver")
        val catalogue = JsonParser.parseString(File(dir, "catalogue.json").readText()).asJsonObject
        val item = catalogue.getAsJsonArray("parallax")[0].asJsonObject
        catalogue.add("parallax", JsonArray().apply {
            // Each copy gets an id and a download count equal to its index, so with 65 copies the
            // most downloaded is id 65 and the popular order runs from 65 down to 1, as the paging
            // test expects.
            for (id in 1..copies) add(item.deepCopy().apply { addProperty("id", id); addProperty("downloads", id) })
        })
        val copy = folder.newFolder()
        File(copy, "catalogue.json").writeText(catalogue.toString())
        // server is set before returning, so tearDown closes it even if the test fails afterwards.
        return ContentServer(copy).also { server = it; ApiService.baseUrl = it.url }
    }

    /**
     * Gives up after ten seconds and returns whatever state is there; value!! throws if no state
     * has been set at all.
     */
    private fun awaitState(): ParallaxFeedState {
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.isLoading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A last idle delivers values posted as loading ended.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.feedState.value!!
    }

    @Test
    fun pagesAndRefreshStartsFromTheFirstPage() {
        // 65 wallpapers give a full first page of 60 and a second page of 5.
        serve(copies = 65)
        viewModel.init(ImageQuery.parallax("popular"))
        assertFalse((awaitState() as ParallaxFeedState.Content).isEmpty)
        assertEquals(60, viewModel.images.value!!.size)
        assertEquals(65L, viewModel.images.value!!.first().id)
        // A full page leaves needLoadMore true; after the page of 5 it is false.
        assertTrue(viewModel.needLoadMore)

        viewModel.loadMore()
        awaitState()
        // The second page is appended, so the list holds all 65 in descending order with no gaps
        // and no repeats.
        assertEquals((65L downTo 1L).toList(), viewModel.images.value!!.map { it.id })
        assertFalse(viewModel.needLoadMore)

        viewModel.onRefresh()
        awaitState()
        assertEquals(60, viewModel.images.value!!.size)
        // After refresh the held list is back to the first 60, while getCount still reports 65.
        assertEquals(65, viewModel.images.getCount())
    }

    @Test
    fun serverFailureIsAnErrorState() {
        // The server is closed as soon as its catalogue is written, so every request fails.
        serve(copies = 1).close()
        viewModel.init(ImageQuery.parallax("popular"))
        assertEquals(R.string.error_internet, (awaitState() as ParallaxFeedState.Error).errorMessageRes)
        assertEquals(R.string.error_internet, viewModel.errorFeedMessage.value)
        assertEquals(0, viewModel.images.getCurrentSize())
    }

    @Test
    fun openingAnotherWallpaperCancelsTheRunningDownloadOnly() {
        // Marks download 5 as running without starting one.
        viewModel.downloadStateLiveData.value = DownloadState.Started(5)
        assertTrue(viewModel.checkIsLoading(5))
        // Opening the wallpaper already downloading, 5, cancels nothing and returns false.
        assertFalse(viewModel.cancelDownload(5))

        // Opening another one, 7, cancels the running download and returns true; the state becomes
        // Canceled and keeps the old id, 5.
        assertTrue(viewModel.cancelDownload(7))
        assertEquals(5L, (viewModel.downloadStateLiveData.value as DownloadState.Canceled).id)
        assertFalse(viewModel.checkIsLoading(5))
    }
}
