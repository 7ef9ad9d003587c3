/*
 * Runnable that picks one action by the integer kind given at construction and applies it to the
 * stored target, which each branch casts to the type it expects. Most branches forward to a single
 * static method. Branch 2 does its work inline on a player-controls object, setting the
 * visibility, bottom margin and scrubber state of its views from that object's fields. A target
 * whose type does not match its kind throws ClassCastException when run.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.R;
import com.inmobi.media.X5;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.internal.util.ActivityManager;
import com.yandex.mobile.ads.impl.xz1;

import java.util.ArrayList;

public final class DelegatingRunnable2 implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 11 have their own cases, and every other value, 12
     * included, falls to the default.
     */
    public final int kind;
    public final Object target;

    public DelegatingRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityManager.a((ActivityManager) this.target);
                return;
            case 1:
                BannerAd$adPlayCallback$1.e((BannerAd) this.target);
                return;
            case 2:
                // The fields are read when run() executes, so the views follow the target's state
                // at that moment, not at construction.
                com.google.android.exoplayer2.ui.b manager = (com.google.android.exoplayer2.ui.b) this.target;
                View view = manager.j;
                View view2 = manager.e;
                if (view2 != null) {
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so e is hidden while A is true
                    // but keeps its layout space.
                    view2.setVisibility(manager.A ? 0 : 4);
                }
                if (view != null) {
                    // The margin starts from the styled progress bottom-margin dimension and is
                    // replaced by 0 when A is true.
                    int dimensionPixelSize = manager.a.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    // A view without margin layout params keeps its current layout, and the
                    // scrubber step below still runs.
                    if (marginLayoutParams != null) {
                        if (manager.A) {
                            dimensionPixelSize = 0;
                        }
                        marginLayoutParams.bottomMargin = dimensionPixelSize;
                        view.setLayoutParams(marginLayoutParams);
                    }
                    if (view instanceof DefaultTimeBar) {
                        DefaultTimeBar defaultTimeBar = (DefaultTimeBar) view;
                        // With A set, hideScrubber(true) is called. Otherwise z of 1 calls
                        // hideScrubber(false), z of 3 leaves the scrubber untouched, and any other
                        // z shows it.
                        if (manager.A) {
                            defaultTimeBar.hideScrubber(true);
                        } else {
                            int i = manager.z;
                            if (i == 1) {
                                defaultTimeBar.hideScrubber(false);
                            } else if (i != 3) {
                                defaultTimeBar.showScrubber();
                            }
                        }
                    }
                }
                // Each view in y becomes invisible only when A is true and the static b.j check
                // returns true for it. Every other view is made visible.
                for (View next : (ArrayList<View>) manager.y) {
                    next.setVisibility((manager.A && com.google.android.exoplayer2.ui.b.j(next)) ? 4 : 0);
                }
                return;
            case 3:
                TestSuiteActivity.c((TestSuiteActivity) this.target);
                return;
            case 4:
                X5.b((X5) this.target);
                return;
            case 5:
                com.ironsource.a0.h((com.ironsource.a0) this.target);
                return;
            case 6:
                com.applovin.impl.sdk.a.b.c((com.applovin.impl.sdk.a.b) this.target);
                return;
            case 7:
                com.ironsource.dl.s((com.ironsource.dl) this.target);
                return;
            case 8:
                com.applovin.impl.sdk.network.f.e((com.applovin.impl.sdk.network.f) this.target);
                return;
            case 9:
                com.ironsource.gl.l((com.ironsource.gl) this.target);
                return;
            case 10:
                com.applovin.impl.sdk.j.i((com.applovin.impl.sdk.j) this.target);
                return;
            case 11:
                com.yandex.mobile.ads.impl.ka1.g((com.yandex.mobile.ads.impl.ka1) this.target);
                return;
            // Kind 12 and any unlisted value both land here, so an out-of-range kind is not
            // rejected but still calls xz1.f.
            default:
                xz1.f((xz1) this.target);
                return;
        }
    }
}
