package com.lorvivia.analytics

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * App-wide events, sent to Firebase Analytics. Without an initialised FirebaseApp nothing is sent.
 */
object Analytics {

    /**
     * FirebaseApp.getInstance() throws while no default app is initialised.
     */
    private val firebase: FirebaseAnalytics?
        get() = try {
            FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
        } catch (e: IllegalStateException) {
            null
        }

    /**
     * The event is named by the path joined with "_"; numbers stay numbers, other values are
     * sent as text and null ones left out.
     */
    fun send(path: List<String>, params: Map<String, Any?> = emptyMap()) {
        val bundle = Bundle()
        params.forEach { (key, value) ->
            when (value) {
                null -> Unit
                is Int, is Long -> bundle.putLong(key, (value as Number).toLong())
                is Float, is Double -> bundle.putDouble(key, (value as Number).toDouble())
                else -> bundle.putString(key, value.toString())
            }
        }
        firebase?.logEvent(path.joinToString("_"), bundle)
    }

    /** An event with one value. */
    fun send(event: String, value: String) = send(listOf(event), mapOf("value" to value))

    fun setUserProperty(name: String, value: String?) {
        firebase?.setUserProperty(name, value)
    }
}
