package com.lorvivia.lorvivia_parallax.analytics

import android.content.Context
import android.os.SystemClock

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics
import com.lorvivia.core.utils.AnalyticsConstants

import java.util.concurrent.ConcurrentHashMap

/**
 * The app's analytics as injected (one per application, AnalyticsModule): events to Firebase
 * Analytics, and timing of wallpaper downloads.
 */
class Analytics(private val context: Context) {

    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }
    private val taskStarts = ConcurrentHashMap<Long, Long>()

    /**
     * Sends the event named by path joined with "_"; values are sent as text, cut to the length
     * Firebase accepts.
     */
    fun sendEventToDifferentServices(path: List<String>, params: Map<String, Any?> = emptyMap()) {
        val name = path.joinToString("_").take(MAX_EVENT_NAME_LENGTH)
        val values = params.mapValues { it.value?.toString()?.take(AnalyticsConstants.MAX_EVENT_PARAMETER_VALUE_LENGTH) }
        firebaseAnalytics.logEvent(name, bundleOf(*values.toList().toTypedArray()))
    }

    /** Marks the start of the download of an image. */
    fun startTask(imageId: Long) {
        taskStarts[imageId] = SystemClock.elapsedRealtime()
    }

    /** Ends the timing of a download: milliseconds since its start, or 0 when it was not started. */
    fun stopTask(imageId: Long): Long =
        taskStarts.remove(imageId)?.let { SystemClock.elapsedRealtime() - it } ?: 0L

    private companion object {
        const val MAX_EVENT_NAME_LENGTH = 40
    }
}
