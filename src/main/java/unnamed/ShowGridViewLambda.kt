/*
 * Suspend block that makes the grid preview's content view visible. It never uses the
 * CoroutineScope argument, so any scope can run it.
 */
package unnamed

import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.parallax.engine.gl.ParallaxGridPreviewView
import kotlinx.coroutines.CoroutineScope

class ShowGridViewLambda(private val gridView: ParallaxGridPreviewView) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = gridView.contentView.setVisible(true)
}
