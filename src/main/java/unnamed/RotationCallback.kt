package unnamed

import android.content.res.Configuration
import com.lorvivia.lorvivia_parallax.parallax.engine.RotationAsker
import com.lorvivia.lorvivia_parallax.parallax.lib.engine.Engine

class RotationCallback(
    private val rotationAsker: RotationAsker,
    private val skipFilter: Boolean,
    private val engine: Engine
) : () -> Unit {

    override fun invoke() {
        val eulerAngles = floatArrayOf(0.0f, 0.0f, 0.0f)
        // orientationProvider must be set before this runs, or !! throws.
        val orientationProvider = Engine.orientationProvider!!
        orientationProvider.getEulerAngles(eulerAngles)
        // Portrait reports angles 2 then 1. Any other orientation reports 1 then 2.
        var angles = if (rotationAsker.orientation == Configuration.ORIENTATION_PORTRAIT) {
            floatArrayOf(eulerAngles[2], eulerAngles[1])
        } else {
            floatArrayOf(eulerAngles[1], eulerAngles[2])
        }
        val listener = rotationAsker.onRotation
        // Without a listener the angles are still read, then dropped.
        if (listener != null) {
            // skipFilter bypasses filtering entirely. After the one-second window, raw values pass
            // through.
            // Readings are filtered only within one second after the engine's start time
            if (!skipFilter && System.currentTimeMillis() <= engine.startTime + 1000) {
                if (Engine.orientationProvider!!.needFilter) {
                    angles = engine.rotationFilter.filter(angles)
                }
            }
            listener.invoke(angles)
        }
    }
}
