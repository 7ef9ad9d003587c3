package com.lorvivia.lorvivia_parallax.video.wall

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lorvivia.billing.Billing
import com.lorvivia.data.repository.Repository
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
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

/** The view model built as its factory builds it. */
@RunWith(RobolectricTestRunner::class)
class VideoWallpaperViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val repository = Repository(context, OkHttpClient())
    private val viewModel = VideoWallpaperViewModel(
        repository,
        Billing(context, OkHttpClient(), CoroutineExceptionHandler { _, e -> throw e }, false),
        Preference(context),
        VideoWallpapersTaskManager(context, repository)
    )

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
}
