package unnamed

import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.parallax.engine.gl.ParallaxGridPreviewView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A failed grid preview: the progress goes and the error status shows. */
class GridPreviewErrorLambda(
    private val view: ParallaxGridPreviewView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.overlayView.setVisible(false)
        view.statusView.setVisible(true)
        view.placeholderView.setVisible(true)
    }
}
