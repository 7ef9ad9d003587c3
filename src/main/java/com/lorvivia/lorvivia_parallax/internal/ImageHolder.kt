/*
 * Holds the current image id, starting at -1. Every assignment to imageId, even an unchanged
 * value, calls each registered listener with the new id.
 */
package com.lorvivia.lorvivia_parallax.internal

import javax.inject.Inject

class ImageHolder @Inject constructor() {
    private val listeners = arrayListOf<(Int) -> Unit>()

    var imageId = -1
        set(value) {
            field = value
            // Listeners run under the list's lock, so other threads wait to register or remove
            // until all of them return.
            synchronized(listeners) {
                listeners.forEach { it(value) }
            }
        }

    @Synchronized
    fun addListener(imageHolderListener: (Int) -> Unit) {
        synchronized(listeners) {
            listeners.add(imageHolderListener)
        }
    }

    @Synchronized
    fun removeListener(imageHolderListener: (Int) -> Unit) {
        synchronized(listeners) {
            // Only an entry equal to the given function is removed, and a non-match leaves the
            // list unchanged.
            if (listeners.isNotEmpty()) listeners.remove(imageHolderListener)
        }
    }
}
