/*
 * Drives the Ads object and its ad adapters in a bare Robolectric activity and checks what each
 * step posts, registers or reports. Most tests call the init methods and resume, then run the main
 * looper with idle(), because results arrive as posted tasks rather than at once. Network handling
 * is watched through the shadow ConnectivityManager's list of registered callbacks and the main
 * looper's idle state. Reward and interstitial callbacks are written into a list of strings, so
 * one assertEquals checks both which events came and in what order.
 */
package com.lorvivia.lorvivia_parallax.ads

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.AdRequest
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge
import com.lorvivia.lorvivia_parallax.ads.interstitial.InterstitialListener
import com.lorvivia.lorvivia_parallax.ads.rewarded.AdMobRewardedWallAdapter
import com.lorvivia.lorvivia_parallax.ads.rewarded.RewardListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /**
     * JUnit makes a new instance of the class for each test, so every test gets its own activity
     * and its own Ads.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    // As GainModule.provideAds builds it.
    private val ads = Ads(activity.application, 0)

    /**
     * Runs every task now due on the main looper; ad callbacks only reach the listeners after
     * this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Turns each RewardListener callback into one string; onFailed records only the message, not
     * the action.
     */
    private fun recorder(events: MutableList<String>) = object : RewardListener {
        override fun onOpened(action: String) { events += "opened $action" }
        override fun onFailed(message: String?, action: String) { events += "failed $message" }
        override fun onReward() { events += "reward" }
        override fun onClosed(action: String) { events += "closed $action" }
    }

    @Test
    fun adsInitialisesTheSdkAndItsAdapters() {
        var initialized = false
        Ads.initAdMob(activity) { initialized = true }
        ads.initAppOpenAdapter(activity)
        ads.initInterstitialAdapter(activity)
        ads.initRewardedAdapter(activity)
        ads.resume()
        // initAdMob runs on an IO thread and reports back on the main one.
        repeat(200) { if (!initialized) { Thread.sleep(10); idle() } }
        // The loop above waits up to 200 rounds of 10 ms, about 2 s, for the callback before this
        // check.
        assertTrue(initialized)
        assertNotNull(ads.getAppOpenAdapter())
        assertNotNull(ads.getInterstitialWallOpenAdapter())
        assertNotNull(ads.getRewardedAdapter())
    }

    @Test
    fun aNetworkComingBackReinitsTheAdaptersOnceUntilItIsLostAgain() {
        ads.initInterstitialAdapter(activity)
        ads.resume()
        idle()
        // single() fails the test unless resume registered exactly one network callback.
        val callback = shadowOf(activity.getSystemService(ConnectivityManager::class.java)).networkCallbacks.single()
        // The ids 1 and 2 only serve to make two distinct Network objects.
        val network = ShadowNetwork.newInstance(1)
        val main = shadowOf(Looper.getMainLooper())
        // A main looper that is no longer idle shows that this call posted work, which the test
        // takes as the adapters' init.
        callback.onAvailable(network)
        assertFalse("the first network posts the adapters' init", main.isIdle)
        idle()
        callback.onAvailable(ShadowNetwork.newInstance(2))
        assertTrue("a second network at once posts nothing", main.isIdle)
        callback.onLost(network)
        callback.onAvailable(network)
        // The sequence is: available (posts), available again (nothing), lost, available (posts
        // again).
        assertFalse("after a loss the next network inits again", main.isIdle)
    }

    @Test
    fun aPauseReleasesTheNetworkCallbackThatTheNextResumeRegisters() {
        // A lambda, so each call reads the callbacks registered at that moment rather than a copy
        // from the start.
        val callbacks = { shadowOf(activity.getSystemService(ConnectivityManager::class.java)).networkCallbacks }
        ads.resume()
        ads.pause()
        // Android refuses a callback that is registered already, so a second resume would throw.
        assertTrue(callbacks().isEmpty())
        ads.resume()
        // After pause and a second resume, exactly one callback is registered again.
        assertEquals(1, callbacks().size)
    }

    @Test
    fun rewardedAdShownReportsTheReward() {
        ads.initRewardedAdapter(activity)
        ads.resume()
        val events = mutableListOf<String>()
        ads.getRewardedAdapter()!!.apply {
            replaceRewardListener(recorder(events))
            setActionType("download")
            showReward()
        }
        idle()
        // The action type set on the adapter comes back in both the opened and the closed event,
        // with the reward between them.
        assertEquals(listOf("opened download", "reward", "closed download"), events)
    }

    @Test
    fun rewardedAdThatFailsToLoadReportsTheErrorAndNoReward() {
        // Built directly instead of through Ads, with its own arguments, so that it fails to load.
        val adapter = AdMobRewardedWallAdapter(activity, AdsAge.NO_AGE_T, AdRequest.Builder().build(), 0, "", true)
        adapter.setAdActivity(activity)
        adapter.resume()
        val events = mutableListOf<String>()
        adapter.replaceRewardListener(recorder(events))
        adapter.showReward()
        idle()
        // The only event is the failure with its code; there is no reward and no closed event.
        assertEquals(listOf("failed INVALID_REQUEST"), events)
    }

    @Test
    fun interstitialBlocksTheAppOpenAdUntilDismissed() {
        ads.initAppOpenAdapter(activity)
        ads.initInterstitialAdapter(activity)
        idle()
        val events = mutableListOf<String>()
        ads.getInterstitialWallOpenAdapter()!!.apply {
            setActionType("open")
            show(object : InterstitialListener {
                override fun onShow(action: String) {
                    // Records the app-open adapter's isBlocked flag while the interstitial is on
                    // screen.
                    events += "show $action, app-open blocked: ${ads.getAppOpenAdapter()!!.isBlocked}"
                }
                override fun onDismiss() { events += "dismiss" }
                override fun onError(action: String, message: String?) { events += "error $message" }
            })
        }
        idle()
        assertEquals(listOf("show open, app-open blocked: true", "dismiss"), events)
        // Once the interstitial is dismissed, the app-open adapter is unblocked again.
        assertEquals(false, ads.getAppOpenAdapter()!!.isBlocked)
    }

    @Test
    fun appOpenAdIsNotShownWhileBlocked() {
        ads.initAppOpenAdapter(activity)
        val appOpen = ads.getAppOpenAdapter()!!
        // Counts how often a dismissed listener releases its caller.
        var released = 0
        appOpen.setOnDismissedListener { released++ }
        appOpen.isBlocked = true
        idle()
        // Loaded but blocked: the waiting caller is released at once and the ad is kept.
        assertEquals(1, released)
        appOpen.isBlocked = false
        // A new listener is set before init, so the counter shows whether this second show
        // releases its caller at once or only later.
        appOpen.setOnDismissedListener { released++ }
        appOpen.init()
        // Now it is shown: the caller waits until the ad is dismissed.
        assertEquals(1, released)
        idle()
        // The second release comes only after the looper runs, which is when the ad is dismissed.
        assertEquals(2, released)
    }
}
