/*
 * Animation listener that copies the animator's current Float into the time bar's field G on each
 * frame. It then invalidates only the rectangle held in the bar's field b, so just that area is
 * redrawn.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class TimeBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final DefaultTimeBar timeBar;

    public TimeBarAnimationListener(DefaultTimeBar defaultTimeBar) {
        this.timeBar = defaultTimeBar;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = DefaultTimeBar.DEFAULT_BAR_HEIGHT_DP;
        DefaultTimeBar timeBar = this.timeBar;
        timeBar.G = (Float) valueAnimator.getAnimatedValue();
        timeBar.invalidate(timeBar.b);
    }
}
