/*
 * Makes Play Integrity App Check's attestation provider and waits a bounded time for the first
 * token. AppCheck.processInitialAppCheck calls install and then waitForAppCheckComplete, in that
 * order.
 */
package com.lorvivia.core.appcheck

import android.os.SystemClock
import android.util.Log

import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.lorvivia.core.utils.AnalyticsConstants

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

class AppCheckCore(private val appCheck: FirebaseAppCheck) {

    fun install() {
        appCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
    }

    /**
     * Waits at most TIMEOUT_MS for a token; true when one came. A failure or timeout is logged,
     * never thrown.
     */
    suspend fun waitForAppCheckComplete(): Boolean {
        val startTime = SystemClock.elapsedRealtime()
        val token = try {
            // Passing false lets a cached valid token be reused. On timeout withTimeoutOrNull
            // returns null instead of throwing.
            withTimeoutOrNull(TIMEOUT_MS) { appCheck.getAppCheckToken(false).await() }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller still stops it, rather than being logged as a
            // failure.
            throw e
        } catch (e: Exception) {
            Log.w(TAG, e)
            null
        }
        val state = if (token != null) AnalyticsConstants.State.SUCCESS else AnalyticsConstants.State.ERROR
        // The log line gives the outcome and the milliseconds spent waiting, timeouts included.
        Log.i(TAG, "$state in ${SystemClock.elapsedRealtime() - startTime} ms")
        return token != null
    }

    private companion object {
        const val TAG = AnalyticsConstants.Subject.APPCHECK
        const val TIMEOUT_MS = 5_000L
    }
}
