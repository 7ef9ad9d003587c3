/*
 * Declares a single back-press handler that returns a Boolean result.
 */
package com.lorvivia.lorvivia_parallax.navigation.common

interface BackButtonListener {
    fun onBackPressed(): Boolean
}
