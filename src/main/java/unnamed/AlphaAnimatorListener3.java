/*
 * Animator listener that sets a view's alpha to a stored value when an animation ends, so the
 * final opacity is fixed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AlphaAnimatorListener3 extends AnimatorListenerAdapter {
    public final View view;
    public final float alpha;

    public final void onAnimationEnd(Animator animator) {
        // onAnimationEnd also runs after a cancel, so the view gets this alpha even if the
        // animation stops early.
        this.view.setAlpha(this.alpha);
    }

    public AlphaAnimatorListener3(View view, float alpha) {
        this.view = view;
        this.alpha = alpha;
    }
}
