/*
 * Robolectric tests that run Wallpaper3DFeedViewModel over a real Repository and check what it
 * lists: the three-item 3D catalogue sorted by date, a favourite added through the repository, and
 * the empty state when there are none. Each test calls init with a query, then awaitLoaded polls
 * feedState until it becomes Content, and only then are items read.
 */
package com.lorvivia.lorvivia_parallax.wallpaper3d.feed

import android.os.Looper
import com.lorvivia.billing.Billing
import com.lorvivia.data.repository.Repository
import com.lorvivia.domain.ImageQuery
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.model.FeedState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Wallpaper3DFeedViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a fresh instance for each test, so each test has its own view model. Because
     * the view model uses this same repository, a test can seed favourites here that the view
     * model then reads.
     */
    private val repository = Repository(context, OkHttpClient())
    private val viewModel = Wallpaper3DFeedViewModel(
        repository,
        Billing(context, OkHttpClient(), CoroutineExceptionHandler { _, e -> throw e }, false),
        Preference(context)
    )

    /**
     * Polls for up to 10 s, idling the main looper every 10 ms so that posted work runs. The final
     * idle flushes work posted along with the state change. On timeout it returns quietly, and the
     * assertions fail instead.
     */
    private fun awaitLoaded() {
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.feedState.value !is FeedState.Content && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theFeedListsTheBundledCatalogue() {
        viewModel.init(ImageQuery.wallpaper3D("date"), supportLiveWallpapers = true)
        awaitLoaded()
        assertEquals(listOf(1, 2, 3), viewModel.items.value!!.map { it.id })
        assertEquals("models/cube/scene.glb", viewModel.items.value!![0].modelFileName)
        assertFalse(viewModel.needLoadMore)
    }

    @Test
    fun aFavoriteAddedThroughTheRepositoryIsListedInThe3DFavorites() {
        // runBlocking finishes the write before init runs, so the favourites query already sees id
        // 2.
        runBlocking { repository.addTo3DFavorites(2) }
        viewModel.init(ImageQuery.favorites("favorites", 3), supportLiveWallpapers = true)
        awaitLoaded()
        assertEquals(listOf(2), viewModel.items.value!!.map { it.id })
    }

    @Test
    fun withNoFavoritesTheEmptyStateShows() {
        viewModel.init(ImageQuery.favorites("favorites", 3), supportLiveWallpapers = true)
        awaitLoaded()
        assertEquals(true, (viewModel.feedState.value as FeedState.Content).isEmpty)
    }
}
