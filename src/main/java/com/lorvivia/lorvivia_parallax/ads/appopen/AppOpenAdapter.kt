/*
 * Fits AdMob app-open ads into AdAppOpenAdapter. Each load result calls onLoadFinished, and
 * dismissal or a failed show calls onDismissed through one shared content callback.
 */
package com.lorvivia.lorvivia_parallax.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.lorvivia.lorvivia_parallax.ads.AdPreferences
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge
import com.lorvivia.lorvivia_parallax.ads.data.Status

/**
 * AdMob app-open ad; a shown ad is dropped.
 */
class AppOpenAdapter(
    private val context: Context,
    adsAge: AdsAge,
    private val request: AdRequest,
    @Status status: Int,
    preferences: AdPreferences
) : AdAppOpenAdapter(adsAge, status, preferences) {

    private var appOpenAd: AppOpenAd? = null

    private val contentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            onDismissed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            onDismissed()
        }
    }

    override val isLoaded: Boolean
        get() = appOpenAd != null

    override fun load() {
        loading = true
        AppOpenAd.load(context, adsAge.appOpenId, request, object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                // The callback is attached before the ad is stored, so any held ad reports its
                // dismissal.
                ad.fullScreenContentCallback = contentCallback
                appOpenAd = ad
                onLoadFinished()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // A failure stores nothing, so onLoadFinished finds no ad and releases a waiting
                // caller.
                onLoadFinished()
            }
        })
    }

    override fun showAd(activity: Activity) {
        appOpenAd?.also {
            // Clearing before show makes isLoaded false, so the load after dismissal starts from
            // an empty slot.
            appOpenAd = null
            it.show(activity)
        }
    }

    override fun destroy() {
        // Only the held reference is dropped.
        appOpenAd = null
    }
}
