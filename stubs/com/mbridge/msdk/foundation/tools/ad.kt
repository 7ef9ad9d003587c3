// Stands in for the Mintegral ad SDK's log helper (com.mbridge.msdk.foundation.tools.ad), which
// MainPagerCreator's merged code calls; the SDK is not served here. Logs to logcat.
package com.mbridge.msdk.foundation.tools

import android.util.Log

@Suppress("ClassName")
object ad {
    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }
}
