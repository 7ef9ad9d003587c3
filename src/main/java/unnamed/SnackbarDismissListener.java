/*
 * Animator listener that, once the animation ends, calls the bar with a stored int event.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarDismissListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public final int event;

    public final void onAnimationEnd(Animator animator) {
        // onAnimationEnd also runs after a cancel, so the event is delivered either way.
        this.bar.b(this.event);
    }

    public SnackbarDismissListener(BaseTransientBottomBar bar, int event) {
        this.bar = bar;
        this.event = event;
    }
}
