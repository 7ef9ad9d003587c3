/*
 * Hides the overlay through setVisible(false) and takes the placeholder out of layout with GONE.
 * It touches views, so it must run on the main thread.
 */
package unnamed

import android.view.View
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.parallax.engine.gl.ParallaxGridPreviewView

suspend fun PreviewHideCoroutine(view: ParallaxGridPreviewView) {
    view.overlayView.setVisible(false)

    view.placeholderView.visibility = View.GONE
}
