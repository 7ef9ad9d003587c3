/*
 * A suspend callback that ignores its coroutine scope and calls setVisible(true) on the preview
 * view's content view each time it runs.
 */
package unnamed

import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.parallax.engine.gl.ParallaxPreviewView
import kotlinx.coroutines.CoroutineScope

internal class PreviewVisibilitySetter(private val view: ParallaxPreviewView) : suspend (CoroutineScope) -> Unit {
   public override suspend fun invoke(scope: CoroutineScope) {
      view.contentView.setVisible(true)
   }
}
