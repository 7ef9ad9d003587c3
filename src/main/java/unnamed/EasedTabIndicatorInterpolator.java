/*
 * Moves a tab indicator drawable between two tabs as a swipe progresses. For the fraction f, the
 * left and right bounds are interpolated from the start tab's indicator rectangle to the end tab's
 * along different sine and cosine curves, so one edge runs ahead of the other. The drawable's
 * current top and bottom are kept.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.animation.AnimationUtils;
import unnamed.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public class EasedTabIndicatorInterpolator extends TabIndicatorInterpolator {
    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View view, View view2, float f, @NonNull Drawable drawable) {
        float leftFraction;
        float rightFraction;
        RectF startRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, view);
        RectF endRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, view2);
        float f2 = startRect.left;
        float f3 = endRect.left;
        // The edge in the direction of travel leads, the other one trails behind.
        if (f2 < f3) {
            // Moving right, the left edge uses 1 - cos(f*pi/2) and the right edge uses
            // sin(f*pi/2). At f = 0.5 these give about 0.29 and 0.71, so the right edge is ahead.
            leftFraction = (float) (1.0d - Math.cos((f * 3.141592653589793d) / 2.0d));
            rightFraction = (float) Math.sin((f * 3.141592653589793d) / 2.0d);
        } else {
            leftFraction = (float) Math.sin((f * 3.141592653589793d) / 2.0d);
            rightFraction = (float) (1.0d - Math.cos((f * 3.141592653589793d) / 2.0d));
        }
        // Both curves are 0 at f = 0 and 1 at f = 1, so the bounds land exactly on each tab's
        // rectangle at the ends. Rectangle edges are truncated to int before lerp.
        drawable.setBounds(AnimationUtils.lerp((int) f2, (int) f3, leftFraction), drawable.getBounds().top, AnimationUtils.lerp((int) startRect.right, (int) endRect.right, rightFraction), drawable.getBounds().bottom);
    }
}
