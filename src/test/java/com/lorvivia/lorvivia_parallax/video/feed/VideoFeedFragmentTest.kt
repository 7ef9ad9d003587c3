/*
 * Hosts VideoFeedFragment in an activity that fills the fragment's injected fields by hand and
 * does nothing on any navigation call. The first load goes to a server that is already closed, so
 * the error view shows. The base URL is then pointed at the running content server, and the retry
 * button reloads, hiding the error view and listing 60 videos. settle drives the main looper until
 * the view model stops loading.
 */
package com.lorvivia.lorvivia_parallax.video.feed

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.lorvivia.billing.Billing
import com.lorvivia.data.api.ApiService
import com.lorvivia.data.repository.Repository
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.ParallaxWallpaper
import com.lorvivia.domain.ParallaxPreviewMode
import com.lorvivia.domain.VideoWallpaper
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.ads.Ads
import com.lorvivia.lorvivia_parallax.analytics.Analytics
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.navigation.NavigationInterface
import com.lorvivia.lorvivia_parallax.video.VideoWallpapersTaskManager
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.CoroutineExceptionHandler
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.contentserver.ContentServer

/** The video feed as a pager page opens it, its injected fields set by hand. */
@RunWith(RobolectricTestRunner::class)
class VideoFeedFragmentTest {

    class HostActivity : AppCompatActivity(), HasAndroidInjector, NavigationInterface {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, so the fragment's views inflate with the app
            // theme.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        /**
         * This injector handles only VideoFeedFragment; any other object would fail the cast with
         * ClassCastException.
         */
        override fun androidInjector() = AndroidInjector<Any> { (it as VideoFeedFragment).injectByHand() }
        /**
         * The navigation calls do nothing, since the test only watches the feed itself.
         */
        override fun toSubscriptionScreen() {}
        override fun toPreviousScreen() {}
        override fun toHistoryScreen(objectType: Int) {}
        override fun toConsentDialog() {}
        override fun openParallaxPreview(previewMode: com.lorvivia.domain.ParallaxPreviewMode, imageQuery: ImageQuery, wallpaper: com.lorvivia.domain.ParallaxWallpaper) {}
        override fun openSinglePreview(imageQuery: ImageQuery, item: VideoWallpaper, sort: String) {}

        /**
         * The view model is built last, from the repository and prefs just assigned, so the
         * fragment and its view model share them.
         */
        private fun VideoFeedFragment.injectByHand() {
            val context = application
            prefs = Preference(context)
            repository = Repository(context, OkHttpClient())
            analytics = Analytics(context)
            // The handler given to Billing rethrows any exception it receives.
            billing = Billing(context, OkHttpClient(), CoroutineExceptionHandler { _, e -> throw e }, false)
            ads = Ads(context, 0)
            viewModel = VideoFeedViewModel(repository, billing, prefs, VideoWallpapersTaskManager(context, repository), MutableLiveData())
        }
    }

    /**
     * Each test instance starts a new server, which tearDown closes again.
     */
    private val server = ContentServer()

    @After
    fun tearDown() = server.close()

    /**
     * Idles the main looper until the view model stops loading, sleeping 10 ms between tries, up
     * to 1000 tries or about ten seconds. On a timeout it simply returns, leaving the assertions
     * to fail.
     */
    private fun settle(fragment: VideoFeedFragment) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!fragment.viewModel.isLoading) return
            Thread.sleep(10)
        }
    }

    @Test
    fun errorShowsTheErrorViewAndRetryListsTheServersVideos() {
        // use closes the server as soon as its URL is read, so the first load goes to an address
        // that nothing answers and ends in an error.
        ApiService.baseUrl = ContentServer().use { it.url }
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The feed loads only where the live wallpaper feature is present, so the feature is set
        // before the fragment is added.
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER, true)
        val fragment = VideoFeedFragment.newInstance(ImageQuery.video("date"))
        // commitNow attaches the fragment synchronously, which starts its first load.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle(fragment)
        assertEquals(View.VISIBLE, fragment.binding.errorView.visibility)

        // baseUrl points at the running server before the click, so the retry reaches that server.
        ApiService.baseUrl = server.url
        fragment.binding.errorView.findViewById<View>(R.id.button_error_retry)!!.performClick()
        settle(fragment)
        assertEquals(View.GONE, fragment.binding.errorView.visibility)
        assertEquals(60, fragment.adapter.itemCount)
    }
}
