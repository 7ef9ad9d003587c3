package com.lorvivia.lorvivia_parallax.home

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.lorvivia.analytics.Analytics.send
import com.lorvivia.billing.Billing
import com.lorvivia.data.InterstitialType
import com.lorvivia.data.repository.Repository
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.ParallaxPreviewMode
import com.lorvivia.domain.ParallaxWallpaper
import com.lorvivia.domain.VideoWallpaper
import com.lorvivia.lorvivia_parallax.MainApplication
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.ads.Ads
import com.lorvivia.lorvivia_parallax.ads.appopen.AdAppOpenAdapter
import com.lorvivia.lorvivia_parallax.ads.interstitial.InterstitialListener
import com.lorvivia.lorvivia_parallax.analytics.Analytics
import com.lorvivia.lorvivia_parallax.databinding.MainActivityBinding
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.model.SortItem
import com.lorvivia.lorvivia_parallax.model.VideoQueryFeed
import com.lorvivia.lorvivia_parallax.navigation.NavigationInterface
import com.lorvivia.lorvivia_parallax.navigation.Screens
import com.lorvivia.lorvivia_parallax.navigation.common.BackButtonListener
import com.lorvivia.lorvivia_parallax.navigation.common.RouterProvider
import com.lorvivia.lorvivia_parallax.permissions.PermissionsManager
import com.lorvivia.lorvivia_parallax.welcome.ConsentDialogFragment
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.coroutines.launch
import unnamed.AnalyticsUserPropertyUpdater
import unnamed.MainActivityStartup
import javax.inject.Inject

/**
 * The one activity: a Cicerone container for every screen; it starts on the welcome screen until
 * an age has been chosen there, else on the home pager.
 */
class MainActivity : DaggerAppCompatActivity(), NavigationInterface, RouterProvider {

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var billing: Billing

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var viewModel: MainActivityViewModel

    @Inject
    lateinit var analytics: Analytics

    @Inject
    override lateinit var router: Router

    @Inject
    lateinit var ads: Ads

    @Inject
    lateinit var permissionsManager: PermissionsManager

    private val navigator by lazy { AppNavigator(this, R.id.container_main) }

    private val bottomAppBarEvent = MutableLiveData<Unit>()

    /** Fires when the home screen is asked for while it is shown: the pagers go back to their first page. */
    val showBottomAppBarEvent: LiveData<Unit>? get() = bottomAppBarEvent

    /** Feeds of favorites that must reload when they are shown again. */
    val shouldUpdateFavorites: MutableSet<UpdateFavoritesType> = mutableSetOf()

    var isInAppReviewRunning = false

    var isUserPseudoIdReceived = false

    private var returnedToForeground = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(MainActivityBinding.inflate(layoutInflater).root)
        lifecycle.addObserver(ads)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val current = supportFragmentManager.findFragmentById(R.id.container_main)
                if ((current as? BackButtonListener)?.onBackPressed() != true) router.exit()
            }
        })
        val launchMode = when {
            savedInstanceState != null -> LAUNCH_MODE_RESTORED
            // The welcome screen ends with the consent dialog's age choice.
            ads.age != 0 -> LAUNCH_MODE_MAIN
            else -> LAUNCH_MODE_WELCOME
        }
        MainActivityStartup(this, savedInstanceState, launchMode)()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        returnedToForeground = true
    }

    override fun onResume() {
        super.onResume()
        // Back from the background (results of system screens are in by now): an app-open ad,
        // unless a system screen of the app was open.
        if (returnedToForeground) {
            returnedToForeground = false
            if ((application as MainApplication).consumeReturnToForeground()) {
                ads.getAppOpenAdapter()?.setOnDismissedListener {}
            }
        }
    }

    fun toMainScreen() {
        if (supportFragmentManager.findFragmentById(R.id.container_main) is MainPagerFragment) {
            bottomAppBarEvent.value = Unit
        } else {
            router.newRootScreen(Screens.Main())
        }
    }

    fun removeShouldUpdateFavorites(type: UpdateFavoritesType) {
        shouldUpdateFavorites.remove(type)
    }

    fun onUserIdRequestComplete() {
        lifecycleScope.launch { updateAnalyticsUserProperties() }
    }

    suspend fun updateAnalyticsUserProperties() = AnalyticsUserPropertyUpdater(this).update()

    fun saveVideoQueryFeedAsync(feed: VideoQueryFeed) {
        viewModel.videoQueryFeed = feed
    }

    override fun toPreviousScreen() = router.exit()

    override fun toSubscriptionScreen() = router.navigateTo(Screens.Subscription())

    override fun toHistoryScreen(objectType: Int) = router.navigateTo(Screens.History(objectType))

    /** After the welcome screen: once an age is chosen, app-open ads may show and the home pager opens. */
    override fun toConsentDialog() {
        ConsentDialogFragment.show(this, ads) {
            AdAppOpenAdapter.setLockedOnStart(false)
            toMainScreen()
        }
    }

    override fun openSinglePreview(imageQuery: ImageQuery, item: VideoWallpaper, sort: String) {
        send(listOf("feed", "open", "video"), mapOf("sort" to sort))
        showOpenInterstitial()
        router.navigateTo(Screens.VideoWallpaper(0L, imageQuery, item.cost == 0 || billing.isPurchased(), item))
    }

    /** Parallax wallpapers carry no cost: those of the premium feed are the paid ones. */
    override fun openParallaxPreview(previewMode: ParallaxPreviewMode, imageQuery: ImageQuery, wallpaper: ParallaxWallpaper) {
        val free = imageQuery.sort != SortItem.PREMIUM.sort || billing.isPurchased()
        showOpenInterstitial()
        router.navigateTo(Screens.FullPreview(previewMode, imageQuery, free, wallpaper))
    }

    /** A user without premium sees the wall-open interstitial as a preview opens; the preview works on whatever the ad does. */
    fun showOpenInterstitial() {
        if (billing.isPurchased()) return
        val adapter = ads.getInterstitialWallOpenAdapter()?.takeIf { it.isNeedShowInterstitial() } ?: return
        adapter.setActionType(InterstitialType.OPEN)
        adapter.show(object : InterstitialListener {
            override fun onShow(action: String) {}
            override fun onDismiss() {}
            override fun onError(action: String, message: String?) {}
        })
    }

    companion object {
        /** Launch modes for [MainActivityStartup]: the screens come back from the saved state, or a first screen is opened. */
        const val LAUNCH_MODE_RESTORED = 0
        const val LAUNCH_MODE_WELCOME = 1
        const val LAUNCH_MODE_MAIN = 2

        enum class UpdateFavoritesType { WALLPAPER_3D }
    }
}
