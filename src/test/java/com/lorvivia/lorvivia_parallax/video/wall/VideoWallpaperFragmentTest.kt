/*
 * Opens the video preview fragment in a small Robolectric activity and checks three outcomes: the
 * player is prepared with the item's preview URL, a paid item sends an unpaid user to the
 * subscription screen without starting a download, and setting an already stored file goes through
 * the live-wallpaper chooser. HostActivity takes the fragment's navigation calls and, as the
 * HasAndroidInjector, fills the fragment's injected fields by hand. open() builds the fragment
 * through the same creator the feed uses and commits it synchronously, so each test starts from an
 * attached view. The static previewFile in VideoWallpapersStateContainer is cleared after every
 * test.
 */
package com.lorvivia.lorvivia_parallax.video.wall

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.lorvivia.billing.Billing
import com.lorvivia.data.repository.Repository
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.ParallaxWallpaper
import com.lorvivia.domain.ParallaxPreviewMode
import com.lorvivia.domain.ImageTypeVideo
import com.lorvivia.domain.ImageVariation
import com.lorvivia.domain.Resolution
import com.lorvivia.domain.Type
import com.lorvivia.domain.VideoWallpaper
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.ads.Ads
import com.lorvivia.lorvivia_parallax.analytics.Analytics
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.internal.util.FullscreenManager
import com.lorvivia.lorvivia_parallax.navigation.NavigationInterface
import com.lorvivia.lorvivia_parallax.video.VideoLiveWallpaper
import com.lorvivia.lorvivia_parallax.video.VideoWallpapersStateContainer
import com.lorvivia.lorvivia_parallax.video.VideoWallpapersTaskManager
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.CoroutineExceptionHandler
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.VideoWallpaperFragmentCreator

/** The preview opened as the feed's screen creator opens it, its injected fields set by hand. */
@RunWith(RobolectricTestRunner::class)
class VideoWallpaperFragmentTest {

    /**
     * Host for the fragment: it counts subscription-screen requests so a test can tell the premium
     * path was taken, and ignores every other navigation call.
     */
    class HostActivity : AppCompatActivity(), HasAndroidInjector, NavigationInterface {
        /**
         * Starts at 0 for each new activity, so a single tap that leads to the paywall leaves it
         * at exactly 1.
         */
        var subscriptionScreens = 0

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that the AppCompat views the fragment
            // inflates can resolve their theme attributes.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        /**
         * Every inject request is cast to VideoWallpaperFragment, so injecting any other type
         * through this activity throws ClassCastException.
         */
        override fun androidInjector() = AndroidInjector<Any> { (it as VideoWallpaperFragment).injectByHand() }
        override fun toSubscriptionScreen() { subscriptionScreens++ }
        override fun toPreviousScreen() {}
        override fun toHistoryScreen(objectType: Int) {}
        override fun toConsentDialog() {}
        override fun openParallaxPreview(previewMode: com.lorvivia.domain.ParallaxPreviewMode, imageQuery: ImageQuery, wallpaper: com.lorvivia.domain.ParallaxWallpaper) {}
        override fun openSinglePreview(imageQuery: ImageQuery, item: VideoWallpaper, sort: String) {}

        /**
         * Builds real collaborators on the application context rather than through a dependency
         * graph.
         */
        private fun VideoWallpaperFragment.injectByHand() {
            val context = application
            prefs = Preference(context)
            repository = Repository(context, OkHttpClient())
            analytics = Analytics(context)
            // The handler rethrows, so a failing billing coroutine surfaces in the test instead of
            // being dropped.
            billing = Billing(context, OkHttpClient(), CoroutineExceptionHandler { _, e -> throw e }, false)
            ads = Ads(context, 0)
            // This must follow the assignments above, because it reads the repository, billing and
            // prefs just set on the fragment. The tests later read fragment.repository and
            // fragment.prefs, and those are the same instances the view model uses.
            viewModel = VideoWallpaperViewModel(repository, billing, prefs, VideoWallpapersTaskManager(context, repository))
            fullscreenManager = FullscreenManager()
            exHandler = CoroutineExceptionHandler { _, e -> throw e }
        }
    }

    /**
     * The player's media item must carry this string verbatim, as the first test asserts.
     */
    private val url = "http://localhost/7-preview.mp4"
    /**
     * Id 7 is also what the tests pass to isDownloading and to the task manager's file(), so those
     * calls refer to this item.
     */
    private val wallpaper = VideoWallpaper(
        7, mapOf(ImageTypeVideo.PREVIEW to ImageVariation(url, Resolution(540, 960), 1L)), emptyMap(), 0, null, Type.SPECIAL
    )

    @After
    fun tearDown() {
        // previewFile is static, so clearing it keeps a file set by one test from being seen by
        // the next.
        VideoWallpapersStateContainer.previewFile = null
    }

    /**
     * The free flag given to the creator decides whether set goes straight to setting or to the
     * paywall. commitNow runs the transaction at once, so the fragment's view and player exist
     * when this returns.
     */
    private fun open(free: Boolean): Pair<HostActivity, VideoWallpaperFragment> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = VideoWallpaperFragmentCreator(0, ImageQuery.video("date"), free, wallpaper)
            .create(activity.supportFragmentManager.fragmentFactory) as VideoWallpaperFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun openingPreparesThePlayerWithTheItemsUrl() {
        val (_, fragment) = open(free = true)
        // Each !! turns a missing player, media item or local configuration into a test failure.
        assertEquals(url, fragment.wallpaperPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun aPremiumVideoStaysLockedForAnUnpaidUser() {
        val (activity, fragment) = open(free = false)
        fragment.binding.bottomSheetWrapper.buttonSet.performClick()
        // No rewarded ad is loaded, so the subscription screen is the way left; nothing downloads.
        assertEquals(1, activity.subscriptionScreens)
        // isDownloading(7) staying false shows that the tap did not start fetching the locked
        // item.
        assertFalse(fragment.viewModel.isDownloading(7))
    }

    @Test
    fun setHandsTheStoredVideoToTheChooserAndThenToTheService() {
        val (activity, fragment) = open(free = true)
        // The file is written at the task manager's path for id 7 before the tap, so the item
        // already counts as stored and set does not need a download.
        val file = VideoWallpapersTaskManager(activity, fragment.repository).file(7)
            .apply { parentFile!!.mkdirs(); writeText("mp4") }
        fragment.binding.bottomSheetWrapper.buttonSet.performClick()
        // Idling runs the posted main-thread work that starts the chooser.
        shadowOf(Looper.getMainLooper()).idle()

        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(
            ComponentName(activity, VideoLiveWallpaper::class.java),
            chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)
        )
        // The chooser's preview engine plays the file, the set wallpaper only once the chooser sets it.
        assertEquals(file, VideoWallpapersStateContainer.fileFor(preview = true, fragment.prefs))
        // Until the chooser reports a result, only the preview engine gets the file.
        assertEquals(null, VideoWallpapersStateContainer.fileFor(preview = false, fragment.prefs))
        // Returning RESULT_OK for the chooser intent is what makes the file the set wallpaper's.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null)
        assertEquals(file, VideoWallpapersStateContainer.fileFor(preview = false, fragment.prefs))
    }
}
