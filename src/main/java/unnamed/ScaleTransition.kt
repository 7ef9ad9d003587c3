/*
 * Animates views appearing or disappearing by scaling both axes between a fixed start scale and
 * the view's current scale.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.transition.TransitionValues
import android.transition.Visibility
import android.view.View
import android.view.ViewGroup

class ScaleTransition(
    @JvmField val startScale: Float
) : Visibility() {

    override fun onAppear(
        sceneRoot: ViewGroup?,
        view: View,
        startValues: TransitionValues,
        endValues: TransitionValues
    ): Animator {
        // Scales from startScale up to the view's present scale; with startScale 0.5 and a view at
        // 1.0, the view grows from half size to full.
        val startSx = PropertyValuesHolder.ofFloat(View.SCALE_X, startScale, view.scaleX)
        val startSy = PropertyValuesHolder.ofFloat(View.SCALE_Y, startScale, view.scaleY)
        return ObjectAnimator.ofPropertyValuesHolder(view, startSx, startSy)
    }

    override fun onDisappear(
        sceneRoot: ViewGroup?,
        view: View,
        startValues: TransitionValues,
        endValues: TransitionValues
    ): Animator {
        // The reverse path, shrinking from the current scale down to startScale.
        val endSx = PropertyValuesHolder.ofFloat(View.SCALE_X, view.scaleX, startScale)
        val endSy = PropertyValuesHolder.ofFloat(View.SCALE_Y, view.scaleY, startScale)
        return ObjectAnimator.ofPropertyValuesHolder(view, endSx, endSy)
    }
}
