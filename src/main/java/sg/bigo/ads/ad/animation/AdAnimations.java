/*
 * Static helpers that schedule ad view effects. They reveal a placeholder with an optional bounds
 * transition, post a delayed-show task and schedule a click guide. The first two post to a Handler
 * on the main Looper, so their work runs later even when called on the main thread. The click
 * guide is posted through the root view itself with a delay.
 */
package sg.bigo.ads.ad.animation;

import android.os.Handler;
import android.os.Looper;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import sg.bigo.ads.R;
import sg.bigo.ads.common.utils.ViewHelper;

/**
 * 封装动画效果.
 */
public final class AdAnimations {

    /**
     * 显示 PlaceHolder 视图.
     *
     * @param container 占位视图对应的原始容器 ViewGroup.
     * @param placeHolder 占位视图.
     * @param withAnim 是否显示延迟切换动画.
     */
    public static void revealPlaceholder(ViewGroup container, View placeHolder, boolean withAnim) {
        // Binding the handler to the main Looper keeps the visibility and layout changes below on
        // the UI thread, whatever thread calls this.
        Handler handler = new Handler(Looper.getMainLooper());
        if (container == null || placeHolder == null) {
            return;
        }
        handler.post(
                new Runnable() {
                    @Override
                    public final void run() {
                        if (withAnim) {
                            TransitionSet transitions = new TransitionSet();
                            transitions.addTransition(new ChangeBounds());
                            transitions.setDuration(300);
                            // The delayed transition has to begin before the visibility change.
                            // ChangeBounds can then record the layout on both sides of it and
                            // animate the difference over 300 ms. When withAnim is false the
                            // placeholder simply appears.
                            TransitionManager.beginDelayedTransition(container, transitions);
                        }
                        if (placeHolder.getVisibility() != View.VISIBLE) {
                            placeHolder.setVisibility(View.VISIBLE);
                        }
                        // The placeholder_view child is optional, and a layout without it is only
                        // made visible.
                        View surrogateView = placeHolder.findViewById(R.id.placeholder_view);
                        if (surrogateView != null) {
                            ViewHelper.updatePlaceholder(surrogateView);
                        }
                    }
                });
    }

    /** 在主线程上投递任务, delayCount 不大于 0 时不执行. */
    public static void showDelayed(@NonNull ViewGroup placeHolder, long delayTime, int delayCount) {
        Handler handler = new Handler(Looper.getMainLooper());
        // A zero or negative count returns here, so nothing is posted.
        if (delayCount <= 0) {
            return;
        }
        handler.post(new ShowDelayedTask(placeHolder, delayTime, delayCount));
    }

    /** 展示点击引导. */
    public static void startClickGuide(
            ViewGroup rootView, long startTime, int visibleTime, int[] screenSize) {
        // Nothing is scheduled unless visibleTime is positive, screenSize has at least two entries
        // and rootView is present.
        if (visibleTime > 0 && screenSize.length >= 2 && rootView != null) {
            View imgClickGuide = rootView.findViewById(R.id.click_img);
            View contClickGuide = rootView.findViewById(R.id.click_guide_contain);
            if (imgClickGuide != null && contClickGuide != null) {
                // startTime is the postDelayed delay in milliseconds, and the task is posted only
                // if both guide views were found.
                rootView.postDelayed(
                        new ClickGuideTask(
                                contClickGuide, imgClickGuide, screenSize, rootView, visibleTime),
                        startTime);
            }
        }
    }
}
