/*
 * Maps MAX callbacks onto AdAppOpenAdapter. Both load outcomes call onLoadFinished, and both
 * hiding and a failed display call onDismissed, which releases the caller and loads again.
 */
package com.lorvivia.lorvivia_parallax.ads.appopen

import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.lorvivia.lorvivia_parallax.ads.AdPreferences
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge
import com.lorvivia.lorvivia_parallax.ads.data.Status

/**
 * AppLovin MAX app-open ad; the one MaxAppOpenAd is built on first load and reloaded after each
 * show.
 */
class AppLovinAppOpenAdapter(
    private val context: Context,
    adsAge: AdsAge,
    @Status status: Int,
    preferences: AdPreferences
) : AdAppOpenAdapter(adsAge, status, preferences), MaxAdListener {

    private var appOpenAd: MaxAppOpenAd? = null

    override val isLoaded: Boolean
        get() = appOpenAd?.isReady == true

    override fun load() {
        loading = true
        // The unit id is read only when the object is built, so a changed adsAge.appOpenId applies
        // after destroy clears it.
        val ad = appOpenAd ?: MaxAppOpenAd(adsAge.appOpenId, context).also {
            it.setListener(this)
            appOpenAd = it
        }
        ad.loadAd()
    }

    override fun showAd(activity: Activity) {
        // The activity argument is not used.
        appOpenAd?.showAd()
    }

    override fun destroy() {
        appOpenAd?.destroy()
        // A null field makes the next load build a new MaxAppOpenAd and set its listener.
        appOpenAd = null
    }

    override fun onAdLoaded(ad: MaxAd) {
        onLoadFinished()
    }

    // With no network every load ends here.
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        onLoadFinished()
    }

    /**
     * Display and click need no handling; the flow moves on at load end and dismissal.
     */
    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdHidden(ad: MaxAd) {
        onDismissed()
    }

    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        onDismissed()
    }
}
