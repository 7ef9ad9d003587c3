/*
 * Builds and manages the app's full-screen ads, with one adapter per AdType chosen by the selected
 * mediation network. The adapters are kept in a map and receive status, age and lifecycle events
 * (create, resume, pause, destroy). Callers set mediation, optionally set ids and configuration,
 * then call an init…Adapter method with an activity; that creates the adapter, attaches the
 * activity and starts loading. Connectivity is watched by a ConnectivityManager callback
 * registered in resume and removed in pause or destroy, or by a broadcast receiver when no manager
 * is available; both re-run init on the existing adapters when a connection appears. The companion
 * object starts each ad SDK and holds test device identifiers.
 */
package com.lorvivia.lorvivia_parallax.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.applovin.sdk.AppLovinAdContentRating
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.lorvivia.lorvivia_parallax.ads.appopen.AdAppOpenAdapter
import com.lorvivia.lorvivia_parallax.ads.appopen.AppLovinAppOpenAdapter
import com.lorvivia.lorvivia_parallax.ads.appopen.AppOpenAdapter
import com.lorvivia.lorvivia_parallax.ads.data.AdType
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge
import com.lorvivia.lorvivia_parallax.ads.data.Mediation
import com.lorvivia.lorvivia_parallax.ads.data.Status
import com.lorvivia.lorvivia_parallax.ads.interstitial.AdInterstitialAdapter
import com.lorvivia.lorvivia_parallax.ads.interstitial.AdMobInterstitialWallOpenAdapter
import com.lorvivia.lorvivia_parallax.ads.interstitial.AppLovinInterstitialWallOpenAdapter
import com.lorvivia.lorvivia_parallax.ads.interstitial.YandexInterstitialWallOpenAdapter
import com.lorvivia.lorvivia_parallax.ads.lib.AppLovinUtils
import com.lorvivia.lorvivia_parallax.ads.rewarded.AdMobRewardedWallAdapter
import com.lorvivia.lorvivia_parallax.ads.rewarded.AdRewardedAdapter
import com.lorvivia.lorvivia_parallax.ads.rewarded.AppLovinRewardedWallAdapter
import com.lorvivia.lorvivia_parallax.ads.rewarded.YandexRewardedWallAdapter
import com.yandex.mobile.ads.common.MobileAds as YandexMobileAds

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.ActionRunner
import unnamed.InitCompletionListener
import unnamed.YandexInitCallback
import unnamed.YandexInterstitialWallCallback

/**
 * The lifecycle methods below are annotated, so adding this object as an observer drives them; the
 * status argument is only the starting value for status.
 */
class Ads constructor(val context: Context, @Status status: Int = Status.AD) : LifecycleObserver {

    /**
     * Persists the age and is passed to both app-open adapters.
     */
    private val preferences = AdPreferences(context)
    /**
     * The AdsAge entry carries the unit ids that createAdapter reads, so id changes reach an
     * existing adapter only through onAgeChange.
     */
    private var adsAge: AdsAge = AdsAge.from(preferences.age)
    /**
     * True at start and after onLost, false once onAvailable has launched an init, so each
     * regained connection triggers one init round.
     */
    private var initPending = true
    /**
     * Null when the service lookup fails or has another type; resume then falls back to
     * networkReceiver.
     */
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    /**
     * Lets destroy unregister the receiver only when resume actually registered it.
     */
    private var receiverRegistered = false
    /**
     * Fallback listener: each connectivity broadcast with a connected active network re-inits
     * every adapter present, with no initPending guard, so repeated broadcasts re-init each time.
     */
    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (networkAvailable(context)) {
                getInterstitialWallOpenAdapter()?.init()
                getRewardedAdapter()?.init()
                getAppOpenAdapter()?.init()
            }
        }
    }
    /**
     * Given to the interstitial and rewarded adapters to toggle the app-open adapter's isBlocked
     * flag; it does nothing while no app-open adapter exists.
     */
    private val adBlockListener = object : AdBlockListener {
        override fun blockAd() {
            getAppOpenAdapter()?.isBlocked = true
        }

        override fun unblockAd() {
            getAppOpenAdapter()?.isBlocked = false
        }
    }
    /**
     * Created in init only when connectivityManager is non-null, and registered only in resume.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Set only by setConfigurationSettings under APPLOVIN; setAgeSettings needs it for the content
     * rating.
     */
    private var activity: Activity? = null
    /**
     * Each read builds a new AdRequest, so every AdMob-based adapter gets its own instance.
     */
    val request: AdRequest
        get() = AdRequest.Builder().build()
    /**
     * The setter pushes the value into every adapter in the map; adapters created later get the
     * current value through their constructors.
     */
    @Status
    var status = status
        set(value) {
            field = value
            adapters.forEach { it.value.status = field }
        }

    /**
     * Read by createAdapter and the set… methods; changing it does not rebuild adapters already in
     * the map.
     */
    var mediation = Mediation.GOOGLE

    /**
     * At most one adapter per AdType; creating a type again replaces the stored entry.
     */
    @SuppressLint("UseSparseArrays")
    private val adapters: HashMap<AdType, AdLifecycleAdapter> = HashMap()

    /**
     * Stored in preferences, so the value outlives this object.
     */
    var age: Int
        get() = preferences.age
        set(value) {
            preferences.age = value
            // Recomputed first because the calls below read the new adsAge.
            adsAge = AdsAge.from(value)
            setAgeSettings()
            adapters.forEach { it.value.adsAge = adsAge }
            // Hands the new bracket's unit ids to the live adapters, since their constructors
            // captured the old ones.
            getInterstitialWallOpenAdapter()?.onAgeChange(adsAge.interstitialId)
            getRewardedAdapter()?.onAgeChange(adsAge.rewardedId)
        }

    /**
     * Registers the test device ids with AdMob; setAgeSettings later extends this configuration
     * through toBuilder, so the ids are kept.
     */
    init {
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds.values.toList())
                .build()
        )
        connectivityManager?.also {
            // Built here but registered only in resume and removed in pause or destroy.
            networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    if (initPending) {
                        // The init calls run on the main thread rather than on the thread that
                        // delivers the callback.
                        GlobalScope.launch(Dispatchers.Main) {
                            getInterstitialWallOpenAdapter()?.init()
                            getRewardedAdapter()?.init()
                            getAppOpenAdapter()?.init()
                        }
                        // Cleared right after launching rather than after init finishes, so a
                        // second onAvailable, for example from another transport, does not launch
                        // again.
                        initPending = false
                    }
                }

                override fun onLost(network: Network) {
                    // Losing any one network re-arms the guard, so the next onAvailable re-inits
                    // even if another network stayed up.
                    initPending = true
                }
            }
        }

    }

    /**
     * Picks the concrete class from type and mediation. A null mediation falls back to AdMob for
     * interstitial and rewarded and gives no app-open adapter. Example: APP_OPEN with YANDEX
     * yields null, so the map is left unchanged.
     */
    fun createAdapter(type: AdType, mediation: Mediation?) {
        val adapter: AdLifecycleAdapter? = when (type) {
            AdType.INTERSTITIAL_OPEN -> {
                if (mediation != null) {
                    when (mediation) {
                        Mediation.YANDEX -> {
                            // The Yandex adapter is the only interstitial one that takes a
                            // callback object built from this instance.
                            YandexInterstitialWallOpenAdapter(
                                context,
                                status,
                                adsAge,
                                adsAge.interstitialId,
                                YandexInterstitialWallCallback(this, 0),
                                true
                            )
                        }
                        Mediation.APPLOVIN -> {
                            AppLovinInterstitialWallOpenAdapter(
                                context,
                                status,
                                adsAge,
                                adsAge.interstitialId,
                                true
                            )
                        }
                        else -> {
                            // Covers every mediation other than YANDEX and APPLOVIN, GOOGLE
                            // included; only the AdMob variant takes the AdRequest.
                            AdMobInterstitialWallOpenAdapter(
                                context,
                                status,
                                adsAge,
                                request,
                                adsAge.interstitialId,
                                true
                            )
                        }
                    }
                } else {
                    AdMobInterstitialWallOpenAdapter(
                        context,
                        status,
                        adsAge,
                        request,
                        adsAge.interstitialId,
                        true
                    )
                }
            }
            AdType.REWARDED -> {
                if (mediation != null) {
                    when (mediation) {
                        Mediation.YANDEX -> {
                            // The rewarded constructors take adsAge before status, the reverse of
                            // the interstitial ones.
                            YandexRewardedWallAdapter(
                                context,
                                adsAge,
                                status,
                                adsAge.rewardedId,
                                true,
                                ActionRunner(this, 0)
                            )
                        }
                        Mediation.APPLOVIN -> {
                            AppLovinRewardedWallAdapter(
                                context,
                                adsAge,
                                status,
                                adsAge.rewardedId,
                                true
                            )
                        }
                        else -> {
                            // The same AdMob fallback as the null-mediation branch below.
                            AdMobRewardedWallAdapter(context, adsAge, request, status, adsAge.rewardedId, true)
                        }
                    }
                } else {
                    AdMobRewardedWallAdapter(context, adsAge, request, status, adsAge.rewardedId, true)
                }
            }
            AdType.APP_OPEN -> {
                if (mediation != null) {
                    when (mediation) {
                        // Only GOOGLE and APPLOVIN have an app-open adapter; the other cases
                        // return null.
                        Mediation.GOOGLE -> {
                            AppOpenAdapter(
                                context,
                                adsAge,
                                request,
                                status,
                                preferences
                            )
                        }
                        Mediation.APPLOVIN -> {
                            AppLovinAppOpenAdapter(
                                context,
                                adsAge,
                                status,
                                preferences
                            )
                        }
                        Mediation.YANDEX -> {
                            null
                        }
                        else -> {
                            null
                        }
                    }
                } else {
                    null
                }
            }
        }
        // When no adapter was built, any entry already stored for this type stays in place.
        if (adapter != null) {
            adapters[type] = adapter
        }
    }

    /**
     * Destroys before clearing so no adapter is dropped undestroyed; unlike destroy, the network
     * listeners stay registered.
     */
    fun clearAdapters() {
        adapters.forEach { it.value.destroy() }
        adapters.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        adapters.forEach { it.value.destroy() }
        if (receiverRegistered) {
            try {
                // unregisterReceiver throws for a receiver that is not registered; the exception
                // is swallowed.
                context.unregisterReceiver(networkReceiver)
            }
            catch (e : Exception) {}
        }
        unregisterNetworkCallback()
    }

    /**
     * Returns null both when no entry exists and when the entry does not implement the expected
     * interface; the return inside also exits the function.
     */
    fun getAppOpenAdapter(): AdAppOpenAdapter? {
        adapters[AdType.APP_OPEN]?.also {
            return if (it is AdAppOpenAdapter)
                it
            else
                null
        }
        return null
    }

    fun getInterstitialWallOpenAdapter(): AdInterstitialAdapter? {
        adapters[AdType.INTERSTITIAL_OPEN]?.also {
            return if (it is AdInterstitialAdapter)
                it
            else
                null
        }
        return null
    }

    fun getRewardedAdapter(): AdRewardedAdapter? {
        adapters[AdType.REWARDED]?.also {
            return if (it is AdRewardedAdapter)
                it
            else
                null
        }
        return null
    }

    /**
     * Order matters: the adapter is created, given the activity, and only then initialised. No
     * block listener is set here, because this is the adapter the listener blocks.
     */
    fun initAppOpenAdapter(activity: Activity) {
        createAdapter(AdType.APP_OPEN, mediation)
        getAppOpenAdapter()?.also {
            it.setAdActivity(activity)
            it.init()
        }
    }

    /**
     * The same sequence as initAppOpenAdapter, plus the listener that can block the app-open ad.
     */
    fun initInterstitialAdapter(activity: Activity) {
        createAdapter(AdType.INTERSTITIAL_OPEN, mediation)
        getInterstitialWallOpenAdapter()?.also {
            it.setAdActivity(activity)
            it.setAdBlockListener(adBlockListener)
            it.init()
        }
    }

    fun initRewardedAdapter(activity: Activity) {
        createAdapter(AdType.REWARDED, mediation)
        getRewardedAdapter()?.also {
            it.setAdActivity(activity)
            it.setAdBlockListener(adBlockListener)
            it.init()
        }
    }

    /**
     * False when the service is missing, there is no active network, or it is not connected.
     */
    fun networkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetwork = cm?.activeNetworkInfo
        return activeNetwork?.isConnected == true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Reaches only adapters created before ON_CREATE is dispatched.
        adapters.forEach { it.value.create() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        adapters.forEach { it.value.pause() }
        // Registered again in resume.
        unregisterNetworkCallback()
    }

    private fun unregisterNetworkCallback() {
        connectivityManager?.also { manager ->
            networkCallback?.also {
                // Throws if resume never registered the callback, for example when paused or
                // destroyed before the first resume.
                try { manager.unregisterNetworkCallback(it) } catch (e : Exception) {}
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        // The lambda parameter is the ConnectivityManager itself. A request listing cellular,
        // Wi-Fi and Ethernet matches a network with any of these transports.
        connectivityManager?.also { networkRequestBuilder ->
            NetworkRequest
                .Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .build()?.also { networkRequest ->
                    networkCallback?.also {
                        networkRequestBuilder.registerNetworkCallback(networkRequest, it)
                    }
                }

        } ?: try {
            // Runs only when connectivityManager is null, because the also block returns the
            // non-null manager and skips the elvis branch.
            context.registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            receiverRegistered = true
        } catch (e : Exception) {}
        // Adapters resume after the listener is registered.
        adapters.forEach { it.value.resume() }
    }

    /**
     * Writes the same unit ids into every AdsAge entry, so all age brackets share them; GOOGLE
     * keeps the existing ids. Call before creating adapters, which read the ids at construction.
     */
    fun setAdsIds() {
        when (mediation) {
            Mediation.YANDEX -> {
                AdsAge.values().forEach {
                    it.interstitialId = "R-M-2066649-1"
                    it.rewardedId = "R-M-2066649-2"
                }
            }
            Mediation.APPLOVIN -> {
                AdsAge.values().forEach {
                    it.rewardedId = "622a2f83b0c7033c"
                    it.interstitialId = "dd4f67819770fcc9"
                    it.appOpenId = "488d02ae12e05854"
                }
            }
            else -> {

            }
        }
    }

    /**
     * The rating applied is fixed and does not depend on the stored age.
     */
    fun setAgeSettings() {
        when (mediation) {
            Mediation.YANDEX -> {

            }
            Mediation.APPLOVIN -> {
                // Skipped unless setConfigurationSettings stored an activity earlier.
                activity?.also {
                    AppLovinUtils.getAppLovinInstance(it).targetingData.maximumAdContentRating = AppLovinAdContentRating.EVERYONE_OVER_TWELVE
                }
                AppLovinPrivacySettings.setIsAgeRestrictedUser(false, context)
            }
            else -> {
                // Starts from the current configuration, so the test device ids set in init
                // survive.
                MobileAds.setRequestConfiguration(
                    MobileAds.getRequestConfiguration().toBuilder()
                        .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_T)
                        .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED)
                        .build()
                )
            }
        }
    }

    fun setDefaultPrefs() {}

    /**
     * Has an effect only under YANDEX; it overwrites the ids for all brackets, then pushes the
     * current bracket's ids into the live adapters.
     */
    fun setYandexAdsTestIds(interstitialId: String, rewardedId: String) {
        if (mediation == Mediation.YANDEX) {
            AdsAge.values().forEach {
                it.interstitialId = interstitialId
                it.rewardedId = rewardedId
            }
            getInterstitialWallOpenAdapter()?.onAgeChange(adsAge.interstitialId)
            getRewardedAdapter()?.onAgeChange(adsAge.rewardedId)
        }
    }

    /**
     * Must run before setAgeSettings for the AppLovin rating to apply, since it stores the
     * activity that method needs; it also selects the MAX provider and mutes the SDK.
     */
    fun setConfigurationSettings(activity: Activity) {
        when (mediation) {
            Mediation.APPLOVIN -> {
                this.activity = activity
                val appLovinInstance = AppLovinUtils.getAppLovinInstance(activity)
                appLovinInstance.mediationProvider = AppLovinMediationProvider.MAX
                appLovinInstance.settings.isMuted = true
            }
            else -> {

            }
        }
    }

    companion object {
        /**
         * JvmField exposes the map as a static field to Java; only the values are used, passed to
         * the request configuration in init, and the keys are labels.
         */
        @JvmField
        val testDeviceIds = HashMap<String, String>().apply {
            put("Samsung Galaxy S8", "334ED1A3871460195A3372BA96DEDCF3")
            put("Samsung Galaxy Grand Prime", "94CE0BFEBB25A174D096C8D431671FC0")
            put("Texet", "D51EB4959DF2C0AC6F44983F5E31E88D")
            put("Huawei", "752C42C39834BC790888C3C0201BE91B")
            put("Xiaomi", "CE0C06ECFC308A8454E0545056F9461F")
            put("Nexus 5", "FA5A61DA6834889FFC38CCB284F621E6")
            put("Pixel 2", "7177D8CAA196DE54BC0DE4A4F02D9EF2")
            put("Xiaomi Redmi 3", "4FF1CD30CED004B9474C001631129C40")
            put("HUAWEI JSN-L21", "1F8F5523D99E28CE96C78213D797EA85")
            put("OnePlus 7 Pro", "9373E6068FB3325A8000FB5630FFA8A7")
            put("Galaxy A31", "4F93A21415AB6328B45DEB765608E8E9")
            put("Xiaomi Redmi Note 8T", "2630D1578E0CDF434EA204BF6DE04F8C")
            put("Vivo Y31", "8BD51CE5888CCB5D38D671722ABB2D60")
            put("Samsung S10E", "E9CF6C843FCCE9EA86B91EEE62EE6C58")
            put("Honor 30i", "B146A976048A7C840A70CB93E1688A59")
            put("Samsung Galaxy S9 Plus", "BF549C1C686AB5FD0457B12DA5C2CE92")
            put("Xiaomi Redmi 9", "1A2ADCCA4E049C8C1417679A6B325363")
            put("Samsung Galaxy M21", "41B2B6D452250636D13E59EC5F8B52FA")
            put("Xiaomi POCO M3", "990157BF73CFFB27549CF89206275A09")
            put("OPPO A52", "62D8DFF1A4816A873E0DD9085E5ED4D3")
            put("Pixel 5", "EDDC7E0E69CA63F658D6A4BE34118AEC")
            put("Samsung SM-G991B", "05A05A19FBEB09DAC8D2A9B4FBF627E8")
            put("Xiaomi M2003J15SC", "3302408EEDBB88B23C69431B0F6FE76E")
            put("Xiaomi M2003J15S1", "9F5FE6E9A6801A7CD7ECC86C8D7F439E")
            put("Samsung s23u", "94CE0BFEBB25A174D096C8D431671FC0")
            put("Samsung SM-A315F", "1B88CDEB806C9CEA95A2867582B0E23A")
            put("Samsung SM-A505FN", "13322808FD2F7E292F1F4F5A53CF6728")
            put("Realme RMX3521", "EE4E4ED5E40D0B89ECF4604F65C3B9FD")
        }

        /**
         * Runs on an IO coroutine so the caller's thread is not held; the mute and volume calls
         * follow on the same coroutine once initialize returns.
         */
        fun initAdMob(activity: Activity, onAdsSdkInitialized: () -> Unit) {
            CoroutineScope(Dispatchers.IO).launch {
                MobileAds.initialize(activity, InitCompletionListener(onAdsSdkInitialized))
                MobileAds.setAppMuted(true)
                MobileAds.setAppVolume(0f)
            }
        }

        fun initYandexAd(context: Context, onAdsSdkInitialized: () -> Unit) {
            // The caller's callback is wrapped for the Yandex SDK's init listener.
            YandexMobileAds.initialize(context, YandexInitCallback(onAdsSdkInitialized, 0))
        }

        fun initAppLovin(activity: Activity, onAdsSdkInitialized: () -> Unit) {
            // The configuration result is ignored; the caller is only told that initialisation
            // finished.
            AppLovinUtils.getAppLovinInstance(activity).initializeSdk { configuration -> onAdsSdkInitialized() }
        }
    }
}
