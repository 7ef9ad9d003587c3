package unnamed

import android.view.View

import com.lorvivia.domain.ParallaxWallpaper
import com.lorvivia.hexagonprogressbar.HexagonProgressBar
import com.lorvivia.lorvivia_parallax.internal.ktx.isAddedView
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment

import kotlinx.coroutines.CoroutineScope

/** Hides the preview progress once the previewed parallax image is the one shown by [fragment]. */
class PreviewProgressLambda(
    @JvmField val fragment: FullPreviewFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing runs unless isAddedView holds, so binding is only read then.
        if (fragment.isAddedView()) {
            // image is a lateinit property and may not be set yet
            val image: ParallaxWallpaper? = try {
                fragment.image
            } catch (e: UninitializedPropertyAccessException) {
                null
            }
            // A null image or a different id leaves the progress showing.
            if (image != null && image.id == fragment.prefs.parallaxImagePreview.imageId) {
                val surfaceGlProgress: HexagonProgressBar = fragment.binding.surfaceGlProgress
                // The progress bar is stopped before hiding, and the player preview is hidden
                // along with it.
                surfaceGlProgress.stop()
                surfaceGlProgress.visibility = View.GONE
                fragment.binding.itemPlayerPreview.visibility = View.GONE
            }
        }
    }
}
