/*
 * Animator listener that sets field d of a HideBottomViewOnScrollBehavior to null when the
 * animation ends, including after a cancel, since Animator calls onAnimationEnd then too.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class BehaviorResetAnimatorListener extends AnimatorListenerAdapter {
    public final HideBottomViewOnScrollBehavior behavior;

    public BehaviorResetAnimatorListener(HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior) {
        this.behavior = hideBottomViewOnScrollBehavior;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.behavior.d = null;
    }
}
