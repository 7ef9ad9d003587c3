/*
 * Exercises VideoWallpaperViewModel with real repository, billing, preferences and task manager,
 * wired the way its factory wires them. One test toggles a favorite twice and checks both the
 * repository and favoriteState, idling the main looper before each state read. The other starts a
 * download for wallpaper 1, then opens wallpaper 2, whose file is already stored, and only then
 * completes the first download. The preview must stay on wallpaper 2's file.
 */
package com.lorvivia.lorvivia_parallax.video.wall

import android.app.DownloadManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lorvivia.billing.Billing
import com.lorvivia.data.repository.Repository
import com.lorvivia.domain.ImageTypeVideo
import com.lorvivia.domain.ImageVariation
import com.lorvivia.domain.Resolution
import com.lorvivia.domain.Type
import com.lorvivia.domain.VideoWallpaper
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.video.VideoWallpapersStateContainer
import com.lorvivia.lorvivia_parallax.video.VideoWallpapersTaskManager
import kotlinx.coroutines.CoroutineExceptionHandler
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

/** The view model built as its factory builds it. */
@RunWith(RobolectricTestRunner::class)
class VideoWallpaperViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val repository = Repository(context, OkHttpClient())
    /**
     * The view model and the test share this task manager, so file() and onDownloadComplete()
     * below act on the view model's own downloads.
     */
    private val taskManager = VideoWallpapersTaskManager(context, repository)
    private val viewModel = VideoWallpaperViewModel(
        repository,
        Billing(context, OkHttpClient(), CoroutineExceptionHandler { _, e -> throw e }, false),
        Preference(context),
        taskManager
    )

    /**
     * The URL carries the id, so wallpaper(1) and wallpaper(2) are separate downloads with
     * separate files.
     */
    private fun wallpaper(id: Long) = VideoWallpaper(
        id, mapOf(ImageTypeVideo.PORTRAIT to ImageVariation("http://localhost/files/$id.mp4", Resolution(1080, 1920), 36)),
        emptyMap(), 0, null, Type.DEFAULT
    )

    @Test
    fun favoriteIsMarkedAndUnmarkedThroughRepository() = runBlocking {
        // onFavoritesClick returns a Job, and joining it makes the repository write finish before
        // the assertion.
        viewModel.onFavoritesClick(7).join()
        assertTrue(repository.isFavorite(7, "video"))
        // favoriteState is read only after the main looper runs its pending work.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.favoriteState.value)

        // A second click on the same id flips the favorite back off.
        viewModel.onFavoritesClick(7).join()
        assertFalse(repository.isFavorite(7, "video"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.favoriteState.value)
    }

    @Test
    fun aDownloadFinishingAfterAnotherWallpaperWasOpenedLeavesThatOnesPreview() {
        viewModel.download(wallpaper(1))
        val downloadManager = context.getSystemService(DownloadManager::class.java)!!
        // At this point only wallpaper 1's download is queued, so the first row is its id.
        val downloadId = downloadManager.query(DownloadManager.Query()).use {
            it.moveToFirst()
            it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID))
        }
        // Storing file 2 first lets download(wallpaper(2)) use it at once, making 2 the current
        // preview before 1 finishes.
        taskManager.file(2).apply { parentFile!!.mkdirs() }.writeText("mp4")
        viewModel.download(wallpaper(2))

        val request = shadowOf(shadowOf(downloadManager).getRequest(downloadId))
        File(request.destination.path!!).writeText("mp4")
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // Completion is reported straight to the task manager, with the status already successful.
        taskManager.onDownloadComplete(downloadId)
        // The late finish of download 1 must not replace wallpaper 2's preview.
        assertEquals(taskManager.file(2), VideoWallpapersStateContainer.previewFile)
    }
}
