/*
 * Tests FullPreviewViewModel built directly around a minimal wallpaper with id 7. One test toggles
 * it as a favorite against the repository's stored favorites; the other checks that PREMIUM mode
 * locks it when there is no subscription.
 */
package com.lorvivia.lorvivia_parallax.parallax.fullpreview

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.lorvivia.billing.Billing
import com.lorvivia.data.repository.Repository
import com.lorvivia.domain.ParallaxImage
import com.lorvivia.domain.ParallaxPreviewMode
import com.lorvivia.domain.ParallaxVariations
import com.lorvivia.domain.ParallaxWallpaper
import com.lorvivia.domain.Resolution
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.analytics.Analytics
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.parallax.ParallaxWallpapersTaskManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FullPreviewViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val repository = Repository(context, OkHttpClient())
    /**
     * The wallpaper is set in apply, before any test calls the view model.
     */
    private val viewModel = FullPreviewViewModel(
        repository,
        Preference(context),
        ParallaxWallpapersTaskManager(context, repository, Analytics(context)),
        MutableLiveData(),
        Billing(context, OkHttpClient(), CoroutineExceptionHandler { _, e -> throw e }, false)
    ).apply {
        val image = ParallaxImage("thumb", "#000000", Resolution(1080, 1920), emptyList())
        wallpaper = ParallaxWallpaper(7, ParallaxVariations(image, image))
    }

    @Test
    fun favoriteIsMarkedAndUnmarked() = runBlocking {
        // loadFavorite fills favoriteEnableState from the repository; nothing is stored yet, so it
        // starts false.
        viewModel.loadFavorite()
        assertFalse(viewModel.favoriteEnableState.value!!)

        // toggleFavorite returns the message for what it just did: adding the first time, removing
        // the second.
        assertEquals(R.string.action_add_to_favorites, viewModel.toggleFavorite())
        // The favorite is stored under the type "parallax".
        assertTrue(repository.isFavorite(7, "parallax"))
        assertTrue(viewModel.favoriteEnableState.value!!)

        assertEquals(R.string.action_remove_from_favorites, viewModel.toggleFavorite())
        assertFalse(repository.isFavorite(7, "parallax"))
    }

    @Test
    fun premiumWallpaperStaysLockedWithoutSubscription() {
        // The default mode leaves it unlocked; with this Billing, PREMIUM mode locks it.
        assertFalse(viewModel.isLocked)
        viewModel.previewMode = ParallaxPreviewMode.PREMIUM
        assertTrue(viewModel.isLocked)
    }
}
