package com.lorvivia.data.repository

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lorvivia.data.api.ApiService
import com.lorvivia.data.repository.livedata.ParallaxWallpapersLiveData
import com.lorvivia.data.repository.livedata.VideoWallpapersLiveData
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.Resolution
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.internal.ktx.toResourceString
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
    fun versionTwoFileIsMigrated() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("WallCraftParallax"), null).use { db ->
            listOf(
                "CREATE TABLE favorites (imageId INTEGER PRIMARY KEY NOT NULL, date INTEGER)",
                "CREATE TABLE tasks (imageId INTEGER PRIMARY KEY NOT NULL, downloadId INTEGER NOT NULL, action INTEGER NOT NULL, status INTEGER NOT NULL, date INTEGER)",
                "CREATE TABLE images (id INTEGER PRIMARY KEY NOT NULL, craftId INTEGER NOT NULL, downloads INTEGER NOT NULL, hasMasks INTEGER NOT NULL, license TEXT NOT NULL)",
                "CREATE TABLE parallax_images (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, image_id INTEGER NOT NULL, thumbnail TEXT NOT NULL, background_color TEXT NOT NULL, type TEXT NOT NULL, resolutionwidth INTEGER NOT NULL, resolutionheight INTEGER NOT NULL)",
                "CREATE TABLE layers (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, parallaxImageId INTEGER NOT NULL, imageId INTEGER NOT NULL, `index` INTEGER NOT NULL, isStatic INTEGER NOT NULL, url TEXT NOT NULL, power_x REAL NOT NULL, power_y REAL NOT NULL)",
                "CREATE TABLE masks (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, layerId INTEGER NOT NULL, imageId INTEGER NOT NULL, url TEXT NOT NULL, power_x REAL NOT NULL, power_y REAL NOT NULL)",
                "INSERT INTO favorites VALUES (4, 1)",
                "INSERT INTO tasks VALUES (9, 0, 0, 0, 1)"
            ).forEach(db::execSQL)
            db.version = 2
        }

        val migrated = newRepository()
        assertTrue(migrated.isFavorite(4, "parallax"))
        assertEquals(listOf(9L), migrated.getAllParallaxTasksImageIds())
    }

    @Test
    fun serverErrorReachesTheFetcherAsAnUnknownError() {
        val images = ParallaxWallpapersLiveData()
        val error = assertThrows(Exception::class.java) {
            runBlocking { repository.parallaxImages.fetch(ImageQuery.similar(1, queryId = 999), images) }
        }
        assertEquals(0, images.getCurrentSize())
        assertEquals(R.string.error_unknown, error.toResourceString())
        // A connection that fails is no server's answer.
        server.close()
        val offline = assertThrows(Exception::class.java) { runBlocking { repository.parallaxImages.fetch(ImageQuery.parallax("popular"), images) } }
        assertEquals(R.string.error_internet, offline.toResourceString())
    }
}
