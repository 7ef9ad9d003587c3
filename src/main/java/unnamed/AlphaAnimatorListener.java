/*
 * Animator listener that, when the animation ends, leaves the view at an alpha fixed at
 * construction, whatever value the animation last set; this also happens on cancel, since Animator
 * calls onAnimationEnd after onAnimationCancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AlphaAnimatorListener extends AnimatorListenerAdapter {
    public final float alpha;
    public final View view;

    public AlphaAnimatorListener(View view, float alpha) {
        this.view = view;
        this.alpha = alpha;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.view.setAlpha(this.alpha);
    }
}
