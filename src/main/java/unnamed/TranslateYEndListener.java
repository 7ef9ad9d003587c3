/*
 * Animation listener that, when the animation ends, sets the held view's translationY to the
 * stored value, so the view stays at that offset after the animator stops.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TranslateYEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final float translationY;

    public TranslateYEndListener(View view, float translationY) {
        this.view = view;
        this.translationY = translationY;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.view.setTranslationY(this.translationY);
    }
}
