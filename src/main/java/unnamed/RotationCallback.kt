package unnamed

import com.lorvivia.lorvivia_parallax.parallax.engine.RotationAsker
import com.lorvivia.lorvivia_parallax.parallax.lib.engine.Engine

class RotationCallback(
    private val rotationAsker: RotationAsker,
    private val skipFilter: Boolean,
    private val engine: Engine
) : () -> Unit {

    override fun invoke() {
        val fArr = floatArrayOf(0.0f, 0.0f, 0.0f)
        // orientationProvider must be set before this runs, or !! throws.
        val rotationVector = Engine.orientationProvider!!
        rotationVector.getEulerAngles(fArr)
        val rotationAsker = this.rotationAsker
        // Orientation 1 reports angles 2 then 1. Any other orientation reports 1 then 2.
        var fArr2 = if (rotationAsker.orientation == 1) {
            floatArrayOf(fArr[2], fArr[1])
        } else {
            floatArrayOf(fArr[1], fArr[2])
        }
        val listener = rotationAsker.onRotation
        // Without a listener the angles are still read, then dropped.
        if (listener != null) {
            // skipFilter bypasses filtering entirely. After the one-second window, raw values pass
            // through.
            val z = this.skipFilter
            val engine = this.engine
            // Readings are filtered only within one second after the engine's start time
            if (!z && System.currentTimeMillis() <= engine.startTime + 1000) {
                val rotationVector2 = Engine.orientationProvider!!
                if (rotationVector2.needFilter) {
                    fArr2 = engine.rotationFilter.filter(fArr2)
                }
            }
            listener.invoke(fArr2)
        }
    }
}
