/*
 * Adds and removes favorites through Repository, then builds a parallax feed view model and a
 * video feed view model directly and checks what each lists. All requests go to a local
 * ContentServer. Because its address is set on ApiService before Repository is built, it is used
 * by every request in the test. settle runs the main looper until a view model stops loading, and
 * then the counts are read.
 */
package com.lorvivia.lorvivia_parallax.favorites

import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.lorvivia.billing.Billing
import com.lorvivia.data.api.ApiService
import com.lorvivia.data.repository.Repository
import com.lorvivia.domain.ImageQuery
import com.lorvivia.lorvivia_parallax.analytics.Analytics
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.parallax.ParallaxWallpapersTaskManager
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxFeedViewModel_Factory
import com.lorvivia.lorvivia_parallax.video.VideoWallpapersTaskManager
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedViewModel_Factory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.contentserver.ContentServer

/**
 * Favorites added through Repository, listed by the feeds of the favorites screen's pages (the
 * queries FavoritesPagerAdapter gives them), against the content server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    /**
     * Set in the field initializer so that ApiService.baseUrl is already pointing at the server
     * when Repository is created on the next lines.
     */
    private val server = ContentServer().also { ApiService.baseUrl = it.url }
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val repository = Repository(context, OkHttpClient())
    /**
     * The exception handler ignores every error thrown in Billing's coroutines, so a failure there
     * does not end the test.
     */
    private val billing = Billing(context, OkHttpClient(), CoroutineExceptionHandler { _, _ -> }, false)

    /**
     * Closes the server after each test; every test instance starts its own.
     */
    @After
    fun tearDown() = server.close()

    /**
     * Waits up to 1000 rounds of 10 ms, about 10 s. Unlike a failed wait, running out of time does
     * not throw; only the assertions after it fail.
     */
    private fun settle(loading: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!loading()) return
            Thread.sleep(10)
        }
    }

    /**
     * After these calls the parallax favorites are {2} and the video favorites are {5}, because 7
     * is added and then deleted.
     */
    @Test
    fun eachKindListsItsFavorites() {
        runBlocking {
            repository.addToParallaxFavorites(2)
            repository.addToVideoFavorites(5)
            repository.addToVideoFavorites(7)
            repository.deleteFromVideoFavorites(7)
        }

        // newInstance on the factory builds the view model directly from these arguments, outside
        // any injection graph.
        val parallax = ParallaxFeedViewModel_Factory.newInstance(
            repository, ParallaxWallpapersTaskManager(context, repository, Analytics(context)), MutableLiveData(), billing
        )
        parallax.init(ImageQuery.favorites("favorites", 1))
        settle { parallax.isLoading }
        // Only id 2 is a parallax favorite, so the feed holds one image.
        assertEquals(1, parallax.images.getCount())

        val video = VideoFeedViewModel_Factory.newInstance(
            repository, billing, Preference(context), VideoWallpapersTaskManager(context, repository), MutableLiveData()
        )
        video.init(ImageQuery.favorites("favorites", 2), true)
        settle { video.isLoading }
        // The deleted id 7 must not come back, which leaves just 5.
        assertEquals(listOf(5L), video.items.value!!.map { it.id })
    }
}
