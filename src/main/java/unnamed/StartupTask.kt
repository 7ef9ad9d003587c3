package unnamed

import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvivia.lorvivia_parallax.ads.Ads
import com.lorvivia.lorvivia_parallax.ads.appopen.AdAppOpenAdapter
import com.lorvivia.lorvivia_parallax.home.MainActivity
import com.lorvivia.lorvivia_parallax.navigation.Screens
import kotlinx.coroutines.launch

/**
 * The activity's start once App Check is done: billing sync, the user pseudo id request, ads, and
 * the first screen for [launchMode] (none when the screens come back from the saved state).
 */
class StartupTask(private val activity: MainActivity, private val launchMode: Int) : () -> Unit {

    override fun invoke() {
        activity.lifecycleScope.launch {
            activity.billing.start()
            activity.updateAnalyticsUserProperties()
        }
        // Only a successful request with an id stores and reports it; the activity learns the request ended either way.
        FirebaseAnalytics.getInstance(activity).appInstanceId.addOnCompleteListener { task ->
            (if (task.isSuccessful) task.result else null)?.let { userId ->
                activity.isUserPseudoIdReceived = true
                activity.preference.userPseudoId = userId
                FirebaseCrashlytics.getInstance().setUserId(userId)
            }
            activity.onUserIdRequestComplete()
        }
        Ads.initAdMob(activity) {
            activity.runOnUiThread {
                activity.ads.initInterstitialAdapter(activity)
                activity.ads.initRewardedAdapter(activity)
            }
        }
        when (launchMode) {
            MainActivity.LAUNCH_MODE_WELCOME -> {
                // No app-open ad over the welcome screen; leaving it for the home pager unlocks.
                AdAppOpenAdapter.setLockedOnStart(true)
                activity.router.newRootScreen(Screens.Welcome())
            }
            MainActivity.LAUNCH_MODE_MAIN -> {
                activity.ads.initAppOpenAdapter(activity)
                // The home pager opens once the app-open ad is dismissed, at once when none shows.
                val appOpen = activity.ads.getAppOpenAdapter()
                if (appOpen == null) {
                    activity.toMainScreen()
                } else {
                    appOpen.setOnDismissedListener { AppOpenDismissAction(appOpen, activity).invoke() }
                }
            }
        }
    }
}
