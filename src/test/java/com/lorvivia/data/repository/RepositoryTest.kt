package com.lorvivia.data.repository

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lorvivia.data.api.ApiService
import com.lorvivia.data.repository.livedata.ParallaxWallpapersLiveData
import com.lorvivia.data.repository.livedata.VideoWallpapersLiveData
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.Resolution
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.contentserver.ContentServer
import java.io.IOException

/**
 * Repository built as DataModule builds it, against the content server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {

    private val server = ContentServer()
    private lateinit var repository: Repository

    @Before
    fun setUp() {
        ApiService.baseUrl = server.url
        repository = newRepository()
    }

    @After
    fun tearDown() = server.close()

    private fun newRepository() = Repository(ApplicationProvider.getApplicationContext(), OkHttpClient())

    @Test
    fun parallaxPageIsListedAndStored() = runBlocking {
        val images = ParallaxWallpapersLiveData()
        repository.parallaxImages.fetch(ImageQuery.parallax("popular"), images)

        assertEquals(6, images.getCount())
        assertEquals(6, images.getCurrentSize())
        val stored = repository.parallaxImages.database.parallaxImageDao().getByImageIdAndType(2, "full")!!
        assertEquals(Resolution(1080, 1920), stored.resolution)
        assertTrue(stored.thumbnail.startsWith(server.url))
    }

    @Test
    fun videoFeedPagesToTheEnd() = runBlocking {
        val videos = VideoWallpapersLiveData()
        val query = ImageQuery.video("date")
        repository.videoImages.fetch(query, videos)
        assertEquals(60, videos.currentSize)
        assertEquals(64, videos.count)

        repository.videoImages.fetch(query, videos)
        repository.videoImages.fetch(query, videos)
        assertEquals(64, videos.currentSize)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(64, videos.value!!.map { it.id }.toSet().size)

        val premium = VideoWallpapersLiveData()
        repository.videoImages.fetch(ImageQuery.video("premium"), premium)
        assertEquals(16, premium.count)
    }

    @Test
    fun favoritesAndHistoryPersistInRoom() = runBlocking {
        repository.addToParallaxFavorites(4)
        repository.addToVideoFavorites(4)
        repository.addToVideoHistory(9)
        Thread.sleep(5)
        repository.addToVideoHistory(3)
        repository.deleteFromVideoFavorites(4)

        val images = ParallaxWallpapersLiveData()
        repository.parallaxImages.fetch(ImageQuery.favorites(), images)
        assertEquals(1, images.getCount())

        val reopened = newRepository()
        assertTrue(reopened.isFavorite(4, "parallax"))
        assertFalse(reopened.isFavorite(4, "video"))
        assertEquals(listOf(3L, 9L), reopened.getAllVideoTasksImageIds())
        val history = VideoWallpapersLiveData()
        reopened.videoImages.fetch(ImageQuery.history(objectType = 2), history)
        assertEquals(listOf(3L, 9L), history.data!!.items.map { it.id })
    }

    @Test
    fun serverErrorReachesTheFetcher() {
        val images = ParallaxWallpapersLiveData()
        assertThrows(IOException::class.java) {
            runBlocking { repository.parallaxImages.fetch(ImageQuery.similar(1, queryId = 999), images) }
        }
        assertEquals(0, images.getCurrentSize())
    }
}
