/*
 * Runs a TickTimer with one-second ticks, and only its finish has an effect. At the finish it
 * inflates the slide-gesture layout into the owning interstitial's content view. It then binds
 * interaction on the gesture view, tells the owner the gesture is shown and starts an enter/exit
 * hint animation. It also posts a follow-up task that holds this timer. The owner's contentView,
 * slideGestureView and helpers are the state read and written here.
 */
package sg.bigo.ads.ad.interstitial;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import sg.bigo.ads.R;
import sg.bigo.ads.common.utils.TickTimer;
import sg.bigo.ads.common.utils.ViewInflater;

final class SlideGestureTimer extends TickTimer {
    final SlideGestureInterstitial owner;

    SlideGestureTimer(SlideGestureInterstitial owner, long millis) {
        // millis is the total duration and ticks come every 1000 ms, but onTick is empty.
        super(millis, 1000);
        this.owner = owner;
    }

    @Override // sg.bigo.ads.common.utils.TickTimer
    public final void onTick(long j) {
    }

    @Override // sg.bigo.ads.common.utils.TickTimer
    public final void onFinish() {
        if (owner.contentView != null) {
            // The layout is attached straight to contentView, and the last argument is always true
            // because contentView was checked just above.
            ViewInflater.inflate(owner.contentView.getContext(), R.layout.bigo_ad_view_slide_gesture, owner.contentView, owner.contentView != null);
            View containGes = owner.contentView.findViewById(R.id.slide_gesture_contain);
            owner.slideGestureView = owner.contentView.findViewById(R.id.slide_gesture);
            // Without the slide_gesture view nothing is bound, reported or animated, although the
            // layout stays inflated.
            if (owner.slideGestureView != null) {
                owner.slideGestureView.setTag(16);
                owner.getInteractionHelper().bindViews(owner.contentView, containGes, owner.getInteractionConfig(), 8, 0, owner.slideGestureView);
                owner.onSlideGestureShown();
                View finalGesturePlayable = owner.slideGestureView;
                AlphaAnimation alphaAnimationEnter = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimationEnter.setDuration(300);
                AlphaAnimation alphaAnimationExit = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimationExit.setDuration(200);
                alphaAnimationExit.setStartOffset(200);
                // Enter slides the view up from 160 px below its place while fading in, both over
                // 300 ms. Exit waits 200 ms and then fades out over 200 ms.
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 160.0f, 0.0f);
                translateAnimation.setDuration(300);
                final AnimationSet animationSetEnter = new AnimationSet(true);
                animationSetEnter.addAnimation(translateAnimation);
                animationSetEnter.addAnimation(alphaAnimationEnter);
                // Each listener is given the other animation, which links enter and exit.
                animationSetEnter.setAnimationListener(new SlideGestureEnterListener(finalGesturePlayable, alphaAnimationExit));
                alphaAnimationExit.setAnimationListener(new SlideGestureExitListener(animationSetEnter, finalGesturePlayable));
                finalGesturePlayable.startAnimation(animationSetEnter);
                // The task holding this timer runs 5000 ms later on the gesture view's queue.
                owner.slideGestureView.postDelayed(new SlideGestureDelayedTask(this), 5000);
            }
        }
    }
}
