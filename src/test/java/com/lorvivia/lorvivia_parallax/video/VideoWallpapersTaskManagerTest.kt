/*
 * Drives VideoWallpapersTaskManager through Robolectric's DownloadManager, which records requests
 * without downloading them. The test enqueues through the manager, writes the destination file
 * itself and sets the final status, then calls onDownloadComplete with the id. On success the file
 * is in place, the last state is DownloadFinished and the history row appears in the background.
 * On failure no file is kept, the state is DownloadError and the same id is not handled a second
 * time.
 */
package com.lorvivia.lorvivia_parallax.video

import android.app.DownloadManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.lorvivia.data.repository.Repository
import com.lorvivia.domain.ImageTypeVideo
import com.lorvivia.domain.ImageVariation
import com.lorvivia.domain.Resolution
import com.lorvivia.domain.Type
import com.lorvivia.domain.VideoWallpaper
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedItemState
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoWallpapersTaskManagerTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val repository = Repository(context, OkHttpClient())
    private val manager = VideoWallpapersTaskManager(context, repository)
    private val downloadManager = context.getSystemService(DownloadManager::class.java)!!
    /**
     * Every state the callback reports is appended, so last() is the newest one.
     */
    private val states = ArrayList<VideoFeedItemState>()

    /**
     * The wallpaper has only a portrait variation on a localhost URL. Its content comes from the
     * file the test writes.
     */
    private fun wallpaper(id: Long) = VideoWallpaper(
        id, mapOf(ImageTypeVideo.PORTRAIT to ImageVariation("http://localhost/files/$id.mp4", Resolution(1080, 1920), 36)),
        emptyMap(), 0, null, Type.DEFAULT
    )

    /** Starts the download and ends it in DownloadManager with the given status; gives its id. */
    private fun download(id: Long, status: Int): Long {
        manager.download(wallpaper(id)) { states += it }
        // The new download's id is taken as the largest id in the table. This holds as long as
        // each enqueue gets a higher id than the ones before it.
        var downloadId = -1L
        downloadManager.query(DownloadManager.Query()).use {
            while (it.moveToNext()) downloadId = maxOf(downloadId, it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)))
        }
        // The first shadowOf reaches the recorded Request, and the second reaches that request's
        // shadow, which exposes the destination and a settable status.
        val request = shadowOf(shadowOf(downloadManager).getRequest(downloadId))
        // The manager is expected to keep what is written here, so file(id) later reads "mp4".
        File(request.destination.path!!).writeText("mp4")
        // The status set here is the one the manager reads when it handles the id.
        request.status = status
        return downloadId
    }

    @Test
    fun completedDownloadIsStoredAndAFailedOneReported() {
        // true shows that the manager recognised the id as one of its own downloads.
        assertTrue(manager.onDownloadComplete(download(5, DownloadManager.STATUS_SUCCESSFUL)))
        assertEquals("mp4", manager.file(5).readText())
        assertTrue(states.last() is VideoFeedItemState.DownloadFinished)
        // The history is written in the background.
        val history = generateSequence { Thread.sleep(20); runBlocking { repository.getAllVideoTasksImageIds() } }
            .take(250).first { it.isNotEmpty() }
        // history is polled every 20 ms up to 250 times, about five seconds. If it stays empty,
        // first throws NoSuchElementException and the test fails; otherwise it must list only id
        // 5.
        assertEquals(listOf(5L), history)

        val failed = download(6, DownloadManager.STATUS_FAILED)
        assertTrue(manager.onDownloadComplete(failed))
        // The failed download's file was written too, yet no file is kept under id 6.
        assertFalse(manager.file(6).exists())
        assertTrue(states.last() is VideoFeedItemState.DownloadError)
        // Once handled, the failed id returns false on a second call.
        assertFalse(manager.onDownloadComplete(failed))
    }
}
