package com.lorvivia.lorvivia_parallax.video.wall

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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The view model built as its factory builds it. */
@RunWith(RobolectricTestRunner::class)
class VideoWallpaperViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val repository = Repository(context, OkHttpClient())
    private val taskManager = VideoWallpapersTaskManager(context, repository)
    private val viewModel = VideoWallpaperViewModel(
        repository,
        Billing(context, OkHttpClient(), CoroutineExceptionHandler { _, e -> throw e }, false),
        Preference(context),
        taskManager
    )

    @After
    fun tearDown() {
        VideoWallpapersStateContainer.previewFile = null
        VideoWallpapersStateContainer.file = null
    }

    @Test
    fun favoriteIsMarkedAndUnmarkedThroughRepository() = runBlocking {
        viewModel.onFavoritesClick(7).join()
        assertTrue(repository.isFavorite(7, "video"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.favoriteState.value)

        viewModel.onFavoritesClick(7).join()
        assertFalse(repository.isFavorite(7, "video"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.favoriteState.value)
    }

    @Test
    fun settingHandsTheDownloadedFileToTheService() {
        val video = ImageVariation("http://localhost/7.mp4", Resolution(1080, 1920), 1L)
        val wallpaper = VideoWallpaper(7, mapOf(ImageTypeVideo.PORTRAIT to video), emptyMap(), 0, null, Type.DEFAULT)
        val file = taskManager.file(7).apply { parentFile!!.mkdirs(); writeText("mp4") }

        viewModel.download(wallpaper)
        // The chooser's preview engine plays the file; the set wallpaper does not yet.
        assertEquals(file, VideoWallpapersStateContainer.fileFor(preview = true))
        assertNull(VideoWallpapersStateContainer.fileFor(preview = false))

        viewModel.setPreviewVideoWallpaperAsVideoWallpaper()
        assertEquals(file, VideoWallpapersStateContainer.fileFor(preview = false))
    }
}
