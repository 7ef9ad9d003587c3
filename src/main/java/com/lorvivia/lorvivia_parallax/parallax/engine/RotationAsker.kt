package com.lorvivia.lorvivia_parallax.parallax.engine

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Asks for the rotation once a frame while started; the asking block hands the angles (x, y) to
 * [onRotation]. [orientation] is the screen's Configuration orientation.
 */
class RotationAsker(private val context: Context) {

    val orientation: Int
        get() = context.resources.configuration.orientation

    var onRotation: ((FloatArray) -> Unit)? = null

    private val handler = Handler(Looper.getMainLooper())
    private var ask: (() -> Unit)? = null
    private val tick = object : Runnable {
        override fun run() {
            ask?.invoke()
            handler.postDelayed(this, FRAME_MS)
        }
    }

    fun start(ask: () -> Unit) {
        stop()
        this.ask = ask
        handler.post(tick)
    }

    fun stop() {
        handler.removeCallbacks(tick)
        ask = null
    }

    private companion object {
        const val FRAME_MS = 16L
    }
}
