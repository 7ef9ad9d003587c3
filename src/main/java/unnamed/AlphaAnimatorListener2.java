/*
 * Animator listener that writes the stored alpha to the stored view when an animation ends,
 * pinning the view to that final value.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AlphaAnimatorListener2 extends AnimatorListenerAdapter {
    public final View view;
    public final float alpha;

    public AlphaAnimatorListener2(View view, float alpha) {
        this.view = view;
        this.alpha = alpha;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.view.setAlpha(this.alpha);
    }
}
