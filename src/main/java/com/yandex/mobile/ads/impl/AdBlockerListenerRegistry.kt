/*
 * Keeps a lock-guarded list of listeners that are also registered with the detector.
 * notifyListeners takes the whole list and empties it under the lock, then unregisters each
 * listener from the detector outside the lock.
 */
package com.yandex.mobile.ads.impl

import android.content.Context

/**
 * Registers listeners with the ad blocker detector and hands them all back to it at once.
 */
internal class AdBlockerListenerRegistry(
    context: Context,
    private val adBlockerDetector: AdBlockerDetector
) : AdBlockerListenerController {
    private val adBlockerListeners = mutableListOf<AdBlockerDetectorListener>()
    private val lock = Any()

    override fun addListener(listener: AdBlockerStateListener) {
        synchronized(lock) {
            adBlockerListeners.add(listener)
            adBlockerDetector.registerListener(listener)
        }
    }

    override fun notifyListeners() {
        // The list is copied and cleared in one locked step, so a listener added later waits for
        // the next call, and each stored entry is handed out by one call only.
        val listeners = synchronized(lock) {
            adBlockerListeners.toList().also {
                adBlockerListeners.clear()
            }
        }
        listeners.forEach { listener ->
            adBlockerDetector.unregisterListener(listener)
        }
    }
}
