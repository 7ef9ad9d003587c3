/*
 * Runnable that switches on type to run one of sixteen tasks on the stored target: cases 0 to 14
 * and a default. Most cases pass the cast target to a static call. Cases 2 and 11 call an instance
 * method on it. Case 4 calls back into a requirements watcher only when a guard holds. The target
 * must match the case chosen, or the cast throws.
 */
package unnamed;

import android.content.Context;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.inmobi.media.S5;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;
import com.yandex.mobile.ads.impl.tn1;
import com.yandex.mobile.ads.impl.xz1;

public final class TypedTargetTaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    /**
     * type selects the case in run, and target is the object that case acts on.
     */
    public TypedTargetTaskRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target);
                return;
            case 1:
                BaseFullscreenAd$play$2.e((BaseFullscreenAd) this.target);
                return;
            case 2:
                ((DownloadService.b) this.target).a();
                return;
            case 3:
                MaxFullscreenAdImpl.j((MaxFullscreenAdImpl) this.target);
                return;
            case 4:
                RequirementsWatcher.b callback = (RequirementsWatcher.b) this.target;
                // Calls back into the watcher only when a guard on two of its fields holds, and
                // otherwise this case does nothing.
                if (callback.this$0.g != null && (callback.this$0.f & 3) != 0) {
                    callback.this$0.a();
                    return;
                }
                return;
            case 5:
                S5.x((S5) this.target);
                return;
            case 6:
                // This case expects a Context as target rather than an SDK object.
                com.inmobi.media.aa.a((Context) this.target);
                return;
            case 7:
                com.applovin.impl.sdk.af.a((com.applovin.impl.sdk.n) this.target);
                return;
            case 8:
                com.inmobi.media.cb.a((com.inmobi.media.cb) this.target);
                return;
            case 9:
                com.inmobi.media.dd.a((com.inmobi.media.dd) this.target);
                return;
            case 10:
                com.monetization.ads.mediation.banner.e.b((com.monetization.ads.mediation.banner.d) this.target);
                return;
            case 11:
                ((com.applovin.impl.adview.activity.b.e) this.target).te();
                return;
            case 12:
                tn1.c((tn1) this.target);
                return;
            case 13:
                com.yandex.mobile.ads.impl.wi1.b.b((com.yandex.mobile.ads.impl.wi1) this.target);
                return;
            case 14:
                com.ironsource.x5.N((com.ironsource.x5) this.target);
                return;
            // Covers type 15 and any value not listed above.
            default:
                xz1.i((xz1) this.target);
                return;
        }
    }
}
