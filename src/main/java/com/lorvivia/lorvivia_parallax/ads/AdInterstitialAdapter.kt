/*
 * Abstract base for interstitial ad adapters. It extends AdLifecycleAdapter with no-op lifecycle
 * methods and optional listener hooks that subclasses override. Callers set the activity and the
 * action string before show, and subclasses read both when they display an ad and report its
 * outcome. The lockable flag decides whether the show-or-skip choice is kept in AdPreferences. A
 * non-lockable adapter never touches the preference and always reports that an interstitial is
 * needed.
 */
package com.lorvivia.lorvivia_parallax.ads

import android.app.Activity
import android.content.Context
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge
import com.lorvivia.lorvivia_parallax.ads.data.Status

abstract class AdInterstitialAdapter(
        context: Context,
        adsAge: AdsAge = AdsAge.NO_AGE_T,
        @Status adStatus: Int = 0,
        val lockable: Boolean
) : AdLifecycleAdapter(adsAge, adStatus) {

    private val adPreferences = AdPreferences(context)

    internal var adStatus = adStatus
    var context: Context = context

    protected var activity: Activity? = null
    /**
     * Passed back to the show and error listeners so callers can tell which action triggered the
     * ad; it stays empty until setActionType is called.
     */
    protected var action: String = ""

    abstract val errorMessages: Map<Int, String>

    internal abstract override fun init()

    open fun onAgeChange(adUnitId: String) {}
    open fun setOnAdCloseListener(listener: () -> Unit) {}
    open fun setOnShowAdListener(listener: (action: String) -> Unit) {}
    open fun setOnErrorAdListener(listener: (action: String, error: String) -> Unit) {}
    open fun isClosed(): Boolean = false
    open fun show() {}

    internal override fun resume() {}
    internal override fun pause() {}
    internal override fun create() {}
    internal override fun destroy() {}

    // Only lockable adapters consult the stored preference; others always show.
    fun isNeedShowInterstitial(): Boolean {
        return if (lockable) adPreferences.isNeedShowInterstitial() else true
    }

    fun disableInterstitial() {
        if (lockable) adPreferences.setNeedShowInterstitial(false)
    }

    fun enableInterstitial() {
        if (lockable) adPreferences.setNeedShowInterstitial(true)
    }

    fun setActionType(action: String) {
        this.action = action
    }

    open fun setAdActivity(activity: Activity) {
        this.activity = activity
    }
}
