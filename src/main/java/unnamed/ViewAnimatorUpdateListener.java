package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

/**
 * Adapts ValueAnimator frame updates to a ViewPropertyAnimatorUpdateListener, calling it with the
 * stored view on each frame.
 */
public final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPropertyAnimatorUpdateListener listener;
    public final View view;

    public ViewAnimatorUpdateListener(ViewPropertyAnimatorUpdateListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator value) {
        // The animator is ignored; the listener receives the view this adapter was built with, not
        // the animated value.
        this.listener.onAnimationUpdate(view);
    }
}
