/*
 * Runs one of sixteen deferred actions on a single target object, with the branch fixed by the
 * integer kind at construction. Most branches cast target and pass it to a static helper. Three
 * carry their own logic: running a future adapter's listeners, reporting a paginator's state, and
 * redistributing views between a main row and an overflow row to fit the available width. The
 * caller must pair each kind with the target type its branch casts to.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.util.concurrent.JdkFutureAdapters;
import com.google.common.util.concurrent.Uninterruptibles;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.ou;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;
import com.lorvivia.lorvivia_parallax.internal.adapter.SnapPaginator;
import com.yandex.mobile.ads.impl.xz1;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SwitchRunnable implements Runnable {

    /**
     * Values 0 to 14 have dedicated branches; 15 and any other value go to the default branch.
     */
    public final int kind;
    public final Object target;

    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BannerAd$adPlayCallback$1.b((BannerAd) this.target);
                return;
            }
            case 1: {
                BaseFullscreenAd$play$2.f((BaseFullscreenAd) this.target);
                return;
            }
            case 2: {
                JdkFutureAdapters.ListenableFutureAdapter adapter = (JdkFutureAdapters.ListenableFutureAdapter) this.target;
                try {
                    // Waits, ignoring interrupts, until the wrapped future is done, so the
                    // listeners start only after completion.
                    Uninterruptibles.getUninterruptibly(adapter.delegate);
                } catch (Throwable ignored) {
                    // Listeners run regardless of how the future completed.
                }
                adapter.executionList.execute();
                return;
            }
            case 3: {
                SnapPaginator snapPaginator = (SnapPaginator) this.target;
                // Reports 0 when isComplete returns true, otherwise 2 while loading and 1 in any
                // other case. Completion takes precedence over loading.
                snapPaginator.stateListener.stateChanged$app_originRelease(snapPaginator.isComplete.invoke().booleanValue() ? 0 : snapPaginator.isLoading ? 2 : 1);
                snapPaginator.update();
                return;
            }
            case 4: {
                com.google.android.exoplayer2.ui.b manager = (com.google.android.exoplayer2.ui.b) this.target;
                ValueAnimator animator = manager.r;
                View view = manager.h;
                View overflowButton = manager.k;
                ViewGroup overflowRow = manager.g;
                ViewGroup mainRow = manager.f;
                // Nothing is rearranged unless both rows exist.
                if (mainRow != null && overflowRow != null) {
                    // The available width is the container's width minus its left and right
                    // padding.
                    int width = (manager.a.getWidth() - manager.a.getPaddingLeft()) - manager.a.getPaddingRight();
                    // Move everything except the last child back to the main row.
                    while (overflowRow.getChildCount() > 1) {
                        // Each pass takes the second-to-last child and inserts it at the front of
                        // the main row, which keeps the order. For example, A, B, C before the
                        // last child come back as A, B, C at the start of the main row.
                        int index = overflowRow.getChildCount() - 2;
                        View childAt = overflowRow.getChildAt(index);
                        overflowRow.removeViewAt(index);
                        mainRow.addView(childAt, 0);
                    }
                    if (overflowButton != null) {
                        // 8 is View.GONE; the button is hidden until the row is found to overflow.
                        overflowButton.setVisibility(8);
                    }
                    int totalWidth = com.google.android.exoplayer2.ui.b.c(manager.i);
                    // The main row's last child is left out of both the width sum and the
                    // candidates for moving.
                    int count = mainRow.getChildCount() - 1;
                    for (int i2 = 0; i2 < count; i2++) {
                        totalWidth += com.google.android.exoplayer2.ui.b.c(mainRow.getChildAt(i2));
                    }
                    // For example, with width 300, a base of 50 and three 100-wide children, the
                    // total of 350 overflows. Adding a 40-wide button makes 390, and moving the
                    // first child brings it to 290, so exactly one view moves.
                    if (totalWidth > width) {
                        if (overflowButton != null) {
                            // 0 is View.VISIBLE.
                            overflowButton.setVisibility(0);
                            totalWidth += com.google.android.exoplayer2.ui.b.c(overflowButton);
                        }
                        ArrayList arrayList = new ArrayList();
                        for (int i3 = 0; i3 < count; i3++) {
                            View child = mainRow.getChildAt(i3);
                            totalWidth -= com.google.android.exoplayer2.ui.b.c(child);
                            arrayList.add(child);
                            if (totalWidth <= width) {
                                break;
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            mainRow.removeViews(0, arrayList.size());
                            int i4 = 0;
                            while (i4 < arrayList.size()) {
                                // Moved views are inserted before the overflow row's last child,
                                // in their original order.
                                overflowRow.addView((View) arrayList.get(i4), overflowRow.getChildCount() - 1);
                                i4++;
                            }
                        }
                    } else if (view != null && view.getVisibility() == 0 && !animator.isStarted()) {
                        manager.q.cancel();
                        animator.start();
                    }
                    return;
                }
                return;
            }
            case 5: {
                TestSuiteActivity.d((TestSuiteActivity) this.target);
                return;
            }
            case 6: {
                com.ironsource.a0.i((com.ironsource.a0) this.target);
                return;
            }
            case 7: {
                com.applovin.impl.adview.b.r((com.applovin.impl.adview.b) this.target);
                return;
            }
            case 8: {
                com.my.tracker.obfuscated.c.b((com.my.tracker.obfuscated.c) this.target);
                return;
            }
            case 9: {
                ((com.applovin.impl.adview.activity.b.e) this.target).tj();
                return;
            }
            case 10: {
                com.inmobi.media.e0.a((Function0) this.target);
                return;
            }
            case 11: {
                com.applovin.impl.sdk.a.g.n((com.applovin.impl.sdk.a.g) this.target);
                return;
            }
            case 12: {
                com.ironsource.gl.q((com.ironsource.gl) this.target);
                return;
            }
            case 13: {
                com.applovin.impl.sdk.j.g((com.applovin.impl.sdk.j) this.target);
                return;
            }
            case 14: {
                ou.b((ou) this.target);
                return;
            }
            default:
                // Handles kind 15 and any value outside 0 to 14.
                xz1.h((xz1) this.target);
                return;
        }
    }
}
