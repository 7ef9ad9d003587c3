/*
 * Animator listener shared by two Material components and selected by kind: 0 targets a
 * BaseTransientBottomBar, and every other value targets a BottomAppBar. On end, kind 0 calls the
 * bar's c(), and the others fall through to the empty adapter method. On start, kind 0 calls
 * animateContentIn(70, 180) on the bar's field c, while the others forward the event and
 * reposition the floating action button.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class BottomBarAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public BottomBarAnimatorListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((BaseTransientBottomBar) this.target).c();
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                ((BaseTransientBottomBar) this.target).c.animateContentIn(70, 180);
                return;
            default:
                // A target that is not a BottomAppBar throws ClassCastException here.
                BottomAppBar bottomAppBar = (BottomAppBar) this.target;
                bottomAppBar.s.onAnimationStart(animator);
                View view = bottomAppBar.f();
                // A null view from f(), or one that is not a FloatingActionButton, is skipped.
                FloatingActionButton fab = view instanceof FloatingActionButton ? (FloatingActionButton) view : null;
                if (fab != null) {
                    fab.setTranslationX(BottomAppBar.a(bottomAppBar));
                    return;
                }
                return;
        }
    }
}
