/*
 * Implements the AppLovin MaxError interface from a supplied code and message. Every other member
 * returns a fixed placeholder: -1, an empty string or null.
 */
package com.lorvivia.lorvivia_parallax.ads.data

import com.applovin.mediation.MaxError

class AppLovinError(
    private val errorCode: Int,
    private val errorMessage: String
) :MaxError{
    @Deprecated("Deprecated in Java", ReplaceWith("\"\""))
    override fun getAdLoadFailureInfo(): String = ""

    override fun getCode(): Int =errorCode

    override fun getMediatedNetworkErrorCode(): Int = -1

    override fun getMediatedNetworkErrorMessage(): String = ""

    override fun getMessage(): String = errorMessage

    override fun getWaterfall(): Nothing? = null

    override fun getRequestLatencyMillis(): Long = -1
}
