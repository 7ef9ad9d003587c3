/*
 * Tests how ParallaxWallpapersTaskManager downloads a parallax wallpaper's files from a local
 * ContentServer. wallpaper() points ApiService at the server and loads the popular list through
 * Repository to find a wallpaper by id. deliver() then does for one queued download what the
 * system download service would: it writes the served bytes to the request's destination and sets
 * its status. The success test passes each layer task to a DownloadReceiver in turn, then checks
 * the callback, the broadcast, the files on disk and that the GL engine loads every layer and
 * mask. The failure test checks that one failed download ends the task.
 */
package com.lorvivia.lorvivia_parallax.parallax

import android.app.DownloadManager
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lorvivia.data.api.ApiService
import com.lorvivia.data.repository.Repository
import com.lorvivia.data.repository.livedata.ParallaxWallpapersLiveData
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.ParallaxPreviewMode
import com.lorvivia.lorvivia_parallax.analytics.Analytics
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.internal.task.DownloadReceiver
import com.lorvivia.lorvivia_parallax.parallax.lib.ParallaxFullProvider
import com.lorvivia.lorvivia_parallax.parallax.lib.engine.GLEngine
import com.lorvivia.lorvivia_parallax.video.VideoWallpapersTaskManager
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.contentserver.ContentServer
import java.io.File

/** Downloads of a wallpaper's layers and masks from the content server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ParallaxWallpapersTaskManagerTest {

    /**
     * Closed after each test in tearDown.
     */
    private val server = ContentServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val http = OkHttpClient()
    /**
     * Robolectric shadow of the DownloadManager; it keeps each request the task manager enqueues,
     * so deliver can read its URI and destination by download id.
     */
    private val downloads = shadowOf(context.getSystemService(DownloadManager::class.java))

    @After
    fun tearDown() = server.close()

    /**
     * Returns the repository along with the wallpaper, so a test builds its task manager on the
     * same repository; ApiService.baseUrl must be set before fetch runs.
     */
    private fun wallpaper(id: Long) = runBlocking {
        ApiService.baseUrl = server.url
        val images = ParallaxWallpapersLiveData()
        val repository = Repository(context, http)
        repository.parallaxImages.fetch(ImageQuery.parallax("popular"), images)
        // Runs what is queued on the main looper, so the fetched list is in images.value before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Throws if nothing was fetched (value!!) or if no wallpaper has that id (first).
        repository to images.value!!.first { it.id == id }
    }

    /** What the system download service does: fetches the file to its destination. */
    private fun deliver(downloadId: Long, ok: Boolean = true) {
        // getRequest returns the request enqueued under that id; its shadow exposes the URI, the
        // destination and a settable status.
        val request = shadowOf(downloads.getRequest(downloadId))
        // Only a successful delivery fetches and writes the file; a failed one leaves the
        // destination untouched and only sets STATUS_FAILED.
        if (ok) http.newCall(Request.Builder().url(request.uri.toString()).build()).execute().use {
            File(request.destination.path!!).writeBytes(it.body!!.bytes())
        }
        // The status is set after the file is written, so whatever queries it on completion finds
        // the file already in place.
        request.status = if (ok) DownloadManager.STATUS_SUCCESSFUL else DownloadManager.STATUS_FAILED
    }

    @Test
    fun layersAndMasksAreDownloadedAndLoaded() {
        val (repository, wallpaper) = wallpaper(2)
        val image = wallpaper.variations.full
        val manager = ParallaxWallpapersTaskManager(context, repository, Analytics(context))
        var result: Boolean? = null
        // The callback stores the task's outcome; null means the task has not finished yet.
        val task = manager.download(2, image, ParallaxPreviewMode.FREE) { result = it }
        // Wallpaper 2's full variation gives five download tasks.
        assertEquals(5, task.layerTasks.size)
        // No file has been delivered yet, so checkFiles must be false at this point.
        assertFalse(ParallaxWallpapersTaskManager.checkFiles(context, image))

        // The receiver's fields are set by hand rather than injected; it passes each completion on
        // to the task managers it holds.
        val receiver = DownloadReceiver().apply {
            parallaxWallpapersTaskManager = manager
            videoWallpapersTaskManager = VideoWallpapersTaskManager(context, repository)
            analytics = Analytics(context)
        }
        // result must stay null until the last task is delivered and only then become true.
        task.layerTasks.forEach {
            assertNull(result)
            deliver(it.layerId)
            receiver.onDownloadComplete(context, it.layerId)
        }
        assertEquals(true, result)
        // A finished task is cleared from the manager.
        assertNull(manager.task)
        // single() also asserts that exactly one broadcast went out.
        val sent = shadowOf(context as Application).broadcastIntents.single()
        assertEquals(DownloadReceiver.PARALLAX_SUCCESS, sent.action)
        assertEquals(2L, sent.getLongExtra("imageId", 0))
        assertTrue(ParallaxWallpapersTaskManager.checkFiles(context, image))

        val engine = GLEngine(context)
        var loaded = false
        engine.onLoad = { loaded = true }
        // Loads from the downloaded files; onLoad must have run by the time loadImage returns.
        ParallaxFullProvider(context, Preference(context), engine, false).loadImage(image, true, false)
        assertTrue(loaded)
        // Every layer must be in the renderer, and so must the mask of every layer that has one.
        assertTrue(image.layers.all { engine.renderer.hasLayer(it.index) })
        assertTrue(image.layers.filter { it.mask != null }.all { engine.renderer.hasMask(it.index) })
    }

    @Test
    fun failedDownloadEndsTheTask() {
        val (repository, wallpaper) = wallpaper(1)
        val manager = ParallaxWallpapersTaskManager(context, repository, Analytics(context))
        var result: Boolean? = null
        val task = manager.download(1, wallpaper.variations.full, ParallaxPreviewMode.FREE) { result = it }
        // Only the first task is delivered, and it is delivered as failed.
        deliver(task.layerTasks[0].layerId, ok = false)
        // The failure makes onDownloadComplete return null and the callback get false, and the
        // task is cleared although the other downloads were never delivered.
        assertNull(manager.onDownloadComplete(task.layerTasks[0].layerId))
        assertEquals(false, result)
        assertNull(manager.task)
    }
}
