package com.lorvivia.lorvivia_parallax.ads

/**
 * Raised by a fullscreen ad while it runs, so other ads stay suppressed until it is lowered.
 */
interface AdBlockListener {
    fun blockAd()
    fun unblockAd()
}
