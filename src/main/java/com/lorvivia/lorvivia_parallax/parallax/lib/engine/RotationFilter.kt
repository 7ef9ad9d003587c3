package com.lorvivia.lorvivia_parallax.parallax.lib.engine

/** Low-pass filter that smooths the angles while the sensor settles. */
class RotationFilter(private val alpha: Float = 0.15f) {

    private var last: FloatArray? = null

    fun filter(values: FloatArray): FloatArray {
        val previous = last ?: values
        return FloatArray(values.size) { previous[it] + alpha * (values[it] - previous[it]) }.also { last = it }
    }

    fun reset() {
        last = null
    }
}
