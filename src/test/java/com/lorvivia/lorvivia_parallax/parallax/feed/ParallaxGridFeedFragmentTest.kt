/*
 * Tests ParallaxGridFeedFragment inside a FragmentActivity, with Dagger replaced by the App class
 * below, whose injector calls the generated MembersInjector methods directly. show() installs that
 * injector, adds a fragment for a query and waits through await() until the fragment's view model
 * stops loading. The tests check the grid, empty and error views for the server's first page and
 * for favorites, and a retry after the server comes back.
 */
package com.lorvivia.lorvivia_parallax.parallax.feed

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.lorvivia.billing.Billing
import com.lorvivia.data.api.ApiService
import com.lorvivia.data.repository.Repository
import com.lorvivia.domain.ImageQuery
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.analytics.Analytics
import com.lorvivia.lorvivia_parallax.internal.BaseFragment_MembersInjector
import com.lorvivia.lorvivia_parallax.parallax.ParallaxWallpapersTaskManager
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.CoroutineExceptionHandler
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.contentserver.ContentServer

/**
 * The grid feed in an activity, its fields injected as its MembersInjector does, on the content
 * server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ParallaxGridFeedFragmentTest.App::class)
class ParallaxGridFeedFragmentTest {

    class App : Application(), HasAndroidInjector {
        lateinit var injector: AndroidInjector<Any>
        override fun androidInjector() = injector
    }

    /**
     * ApiService.baseUrl points at this server as soon as the test instance is built;
     * errorViewRetriesThePage later replaces both.
     */
    private var server = ContentServer().also { ApiService.baseUrl = it.url }
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val repository = Repository(app, OkHttpClient())
    private val billing = Billing(app, OkHttpClient(), CoroutineExceptionHandler { _, e -> throw e }, false)

    @After
    fun tearDown() = server.close()

    private fun show(query: ImageQuery): ParallaxGridFeedFragment {
        // Each injected fragment gets a new task manager and view model but shares the repository
        // and billing.
        app.injector = AndroidInjector { fragment ->
            fragment as ParallaxGridFeedFragment
            // The BaseFragment field has to be set too, since the fragment's own injector sets
            // only its view model.
            BaseFragment_MembersInjector.injectBilling(fragment, billing)
            val taskManager = ParallaxWallpapersTaskManager(app, repository, Analytics(app))
            ParallaxGridFeedFragment_MembersInjector.injectViewModel(fragment,
                ParallaxFeedViewModel_Factory.newInstance(repository, taskManager, MutableLiveData(), billing))
        }
        // The theme is set on the activity before setup runs its lifecycle, so it is in place when
        // views are inflated.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val fragment = ParallaxGridFeedFragment.newInstance(query)
        // commitNow attaches the fragment synchronously, so injection and view creation are done
        // before await starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.also(::await)
    }

    /**
     * Gives up after ten seconds without failing; the assertions that follow then report the
     * state.
     */
    private fun await(fragment: ParallaxGridFeedFragment) {
        val end = System.currentTimeMillis() + 10_000
        while (fragment.viewModel.isLoading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheServersPageAndEmptyFavorites() {
        val feed = show(ImageQuery.parallax("popular"))
        // The server's popular list holds six parallax wallpapers.
        assertEquals(6, feed.adapter.itemCount)
        assertTrue(feed.binding.contentListGrid.isVisible)
        assertFalse(feed.binding.progress.isVisible)
        assertFalse(feed.binding.contentEmptyGrid.isVisible)

        // No favorites are stored, so the empty view shows and the error view does not.
        val favorites = show(ImageQuery.favorites())
        assertEquals(0, favorites.adapter.itemCount)
        assertTrue(favorites.binding.contentEmptyGrid.isVisible)
        assertFalse(favorites.binding.errorView.isVisible)
    }

    @Test
    fun errorViewRetriesThePage() {
        // Closing the server before show makes the first load fail.
        server.close()
        val feed = show(ImageQuery.parallax("popular"))
        assertTrue(feed.binding.errorView.isVisible)
        assertFalse(feed.binding.progress.isVisible)

        // The new server has a new URL, so baseUrl must be updated before the retry.
        server = ContentServer().also { ApiService.baseUrl = it.url }
        // The click triggers the reload; await(feed) then waits for it to finish.
        feed.binding.errorView.requireViewById<View>(R.id.button_error_retry).performClick()
        await(feed)
        assertFalse(feed.binding.errorView.isVisible)
        assertEquals(6, feed.adapter.itemCount)
    }
}
