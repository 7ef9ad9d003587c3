/*
 * Defers a no-argument action on a stored object until something executes it as a Runnable, with
 * an integer code choosing the action. Codes 0 to 15 each cast the target to one type and make one
 * call, and any other code treats the target as an IronSourceError. Three codes call platform
 * methods directly: stopping a service, starting a MediaCodec and notifying an adapter that its
 * data changed. The rest forward to static helpers.
 */
package unnamed;

import android.media.MediaCodec;

import com.applovin.impl.a.a.a_2;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.my.tracker.campaign.CampaignService;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;

public final class CallbackRunner implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the code second; the two are never checked against each other, so
     * a mismatch appears as ClassCastException only in run().
     */
    public CallbackRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BannerAd$adPlayCallback$1.d((BannerAd) this.target);
                return;
            case 1:
                BaseFullscreenAd$play$2.d((BaseFullscreenAd) this.target);
                return;
            case 2:
                ((CampaignService) this.target).stopSelf();
                return;
            case 3:
                ScarBannerContainer.a((ScarBannerContainer) this.target);
                return;
            case 4:
                ((MediaCodec) this.target).start();
                return;
            case 5:
                a_2.d((a_2) this.target);
                return;
            case 6:
                com.ironsource.a0.f((com.ironsource.a0) this.target);
                return;
            case 7:
                com.inmobi.media.b.b((com.inmobi.media.b) this.target);
                return;
            case 8:
                ((com.applovin.impl.mediation.debugger.ui.d.d) this.target).notifyDataSetChanged();
                return;
            case 9:
                com.applovin.impl.mediation.d.e.l((com.applovin.impl.mediation.d.e) this.target);
                return;
            case 10:
                com.applovin.exoplayer2.ui.f.u((com.applovin.exoplayer2.ui.f) this.target);
                return;
            case 11:
                com.inmobi.media.g6.b((com.inmobi.media.g6) this.target);
                return;
            case 12:
                com.ironsource.gl.j((com.ironsource.gl) this.target);
                return;
            case 13:
                com.yandex.mobile.ads.impl.i41.d((com.yandex.mobile.ads.impl.i41) this.target);
                return;
            case 14:
                com.yandex.mobile.ads.impl.ka1.f((com.yandex.mobile.ads.impl.ka1) this.target);
                return;
            case 15:
                com.chartboost.sdk.impl.o9.a((com.chartboost.sdk.impl.o9) this.target);
                return;
            // Every code outside 0 to 15, negative ones included, lands here.
            default:
                com.ironsource.yr.k((IronSourceError) this.target);
                return;
        }
    }
}
