package com.lorvivia.lorvivia_parallax.parallax.lib.engine

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Device rotation from the rotation-vector sensor, as angles relative to the position at the
 * last [reset]. Shared by all engines: the sensor stays registered while any engine runs.
 */
class OrientationProvider(context: Context) : SensorEventListener {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR)
        ?: sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

    /** The magnetometer-corrected vector jumps while it settles, so its first readings are filtered. */
    val needFilter = sensor?.type == Sensor.TYPE_ROTATION_VECTOR

    private val current = FloatArray(9)
    private var base: FloatArray? = null
    private var users = 0

    fun start() {
        if (users++ == 0) sensor?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME) }
    }

    fun stop() {
        if (users > 0 && --users == 0) sensorManager.unregisterListener(this)
    }

    /** The next reading becomes the rest position. */
    fun reset() = synchronized(current) { base = null }

    /** Fills [out] with the angle change (z, x, y in radians) since the rest position. */
    fun getEulerAngles(out: FloatArray) = synchronized(current) {
        val base = base
        if (base == null) out.fill(0f) else SensorManager.getAngleChange(out, current, base)
    }

    override fun onSensorChanged(event: SensorEvent) = synchronized(current) {
        SensorManager.getRotationMatrixFromVector(current, event.values)
        if (base == null) base = current.copyOf()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
