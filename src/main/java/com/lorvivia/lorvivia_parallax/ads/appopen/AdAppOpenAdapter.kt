package com.lorvivia.lorvivia_parallax.ads.appopen

import android.app.Activity
import com.lorvivia.lorvivia_parallax.ads.AdLifecycleAdapter
import com.lorvivia.lorvivia_parallax.ads.AdPreferences
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge
import com.lorvivia.lorvivia_parallax.ads.data.Status

/**
 * App-open ad for a caller that waits on the dismissed listener: setting the listener asks for one ad,
 * shown once loaded; the listener runs when it is dismissed, or at once when no ad can be shown.
 */
abstract class AdAppOpenAdapter(
    adsAge: AdsAge,
    @Status status: Int,
    private val preferences: AdPreferences
) : AdLifecycleAdapter(adsAge, status) {

    /**
     * Raised while an interstitial or rewarded ad runs; no app-open ad is shown meanwhile.
     */
    var isBlocked = false

    protected var activity: Activity? = null
    protected var loading = false
    private var onDismissedListener: (() -> Unit)? = null
    private var waiting = false

    protected abstract val isLoaded: Boolean

    protected abstract fun load()

    protected abstract fun showAd(activity: Activity)

    open fun setAdActivity(activity: Activity) {
        this.activity = activity
    }

    fun setOnDismissedListener(listener: () -> Unit) {
        onDismissedListener = listener
        waiting = true
    }

    fun removeOnDismissedListener() {
        onDismissedListener = null
        waiting = false
    }

    /**
     * Loads an ad if none is held; a held ad goes to a waiting caller.
     */
    override fun init() {
        if (isLoaded) {
            if (waiting) show()
        } else if (!loading) {
            load()
        }
    }

    override fun resume() {
        init()
    }

    /**
     * Subclasses call this when a load ends, loaded or not.
     */
    protected fun onLoadFinished() {
        loading = false
        if (waiting) {
            if (isLoaded) show() else release()
        }
    }

    /**
     * Subclasses call this when a shown ad is dismissed or fails to show; the next ad loads.
     */
    protected fun onDismissed() {
        release()
        if (!loading) load()
    }

    private fun release() {
        waiting = false
        onDismissedListener?.invoke()
    }

    private fun show() {
        val activity = activity
        if (activity != null && status == Status.AD && !isBlocked && !lockedOnStart && preferences.isNeedShowAppOpen) {
            waiting = false
            showAd(activity)
        } else {
            release()
        }
    }

    companion object {
        /**
         * Set while the app starts on a screen where no app-open ad may show.
         */
        private var lockedOnStart = false

        @JvmStatic
        fun setLockedOnStart(locked: Boolean) {
            lockedOnStart = locked
        }
    }
}
