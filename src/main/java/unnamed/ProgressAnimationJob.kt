package unnamed

import android.animation.ObjectAnimator
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.parallax.engine.gl.ParallaxGridPreviewView

/**
 * Hides the status view and animates the progress bar from its current value to the share of
 * [index] + 1 out of [totalSamples] steps.
 */
suspend fun ParallaxGridPreviewView.progressAnimationJob(index: Int, totalSamples: Int) {
    statusView.setVisible(false)

    // end() jumps the old animation to its final value so two animators never drive the bar
    // together.
    positionAnimator?.end()
    positionAnimator = ObjectAnimator
        .ofInt(progressBar, "progress", progressBar.progress, 100 / totalSamples * (index + 1))
    positionAnimator?.start()
}
