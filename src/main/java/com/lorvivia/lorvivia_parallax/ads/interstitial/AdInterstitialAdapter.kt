/*
 * Provides the shared base for interstitial ad adapters. It stores the context, activity, action
 * label and listeners that subclasses call back into. When the adapter is lockable, showing is
 * gated by a flag held in AdPreferences. Subclasses supply init and the error-name table, and
 * override show, setAdActivity and onAgeChange. The base show only records the listener, so
 * overrides call super first.
 */
package com.lorvivia.lorvivia_parallax.ads.interstitial

import android.app.Activity
import android.content.Context
import com.lorvivia.lorvivia_parallax.ads.AdBlockListener
import com.lorvivia.lorvivia_parallax.ads.AdLifecycleAdapter
import com.lorvivia.lorvivia_parallax.ads.AdPreferences
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge
import com.lorvivia.lorvivia_parallax.ads.data.Status

abstract class AdInterstitialAdapter(
    context: Context,
    adsAge: AdsAge = AdsAge.NO_AGE_T,
    @Status adStatus: Int = Status.AD,
    val lockable: Boolean
) : AdLifecycleAdapter(adsAge, adStatus) {
    var context = context
    var activity: Activity? = null
    /**
     * Label passed back to the listener's onShow and onError. It stays empty until setActionType
     * is called.
     */
    var action = ""
    var interstitialListener: InterstitialListener? = null
    var blockOtherAdListener: AdBlockListener? = null

    @Status
    internal var adStatus = adStatus

    private val preferences =
        AdPreferences(context)

    open fun onAgeChange(adUnitId:String){

    }

    fun removeListener() {
        this.interstitialListener = null
    }

    fun setActionType(action: String) {
        this.action = action
    }

    /**
     * This has no effect when lockable is false, and neither does enableInterstitial.
     */
    fun disableInterstitial() {
        if (lockable)
            preferences.setNeedShowInterstitial(false)
    }

    fun enableInterstitial() {
        if (lockable)
            preferences.setNeedShowInterstitial(true)
    }

    /**
     * Non-lockable adapters always report true, whatever the stored flag holds.
     */
    fun isNeedShowInterstitial(): Boolean {
        return if (lockable)
            preferences.isNeedShowInterstitial()
        else true
    }

    internal abstract override fun init()

    abstract fun getErrorMessages(): Map<Int, String>

    open fun isClosed(): Boolean {
        return false
    }

    fun setAdBlockListener(listener: AdBlockListener) {
        this.blockOtherAdListener = listener
    }

    internal override fun create() {
    }

    internal override fun resume() {
    }

    internal override fun pause() {
    }

    internal override fun destroy() {
    }

    open fun show(listener: InterstitialListener) {
        this.interstitialListener = listener
    }

    open fun setAdActivity(activity: Activity) {
        this.activity = activity
    }
}
