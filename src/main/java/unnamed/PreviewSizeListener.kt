/*
 * Turns a width and height callback into a coroutine that updates the parallax preview.
 */
package unnamed

import com.lorvivia.lorvivia_parallax.parallax.engine.gl.ParallaxPreviewView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Launches the preview update on the main dispatcher
class PreviewSizeListener(val preview: ParallaxPreviewView) : (Any?, Any?) -> Unit {
    override fun invoke(width: Any?, height: Any?) {
        // Both arguments must be Int; any other value throws ClassCastException before anything is
        // launched.
        CoroutineScope(Dispatchers.Main).launch(
            block = PreviewSizeUpdateCoroutine(preview, width as Int, height as Int)
        )
    }
}
