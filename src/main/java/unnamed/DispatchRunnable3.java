/*
 * Holds one deferred call as a Runnable: the constructor stores a case number and two objects, and
 * run later casts both to the types that case expects and makes one call with them. Most cases
 * pass both objects to a static helper, usually one declared on the target's own class, while a
 * few call a method on one of the two objects directly. Callers must pair each kind with objects
 * of matching types, since the casts happen only when run executes.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.inmobi.media.Mc;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ironsourceads.banner.BannerAdView;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.store.core.api.Store;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;
import com.yandex.mobile.ads.impl.jh1;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.selects.SelectInstance;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch in run: 0 to 16 have their own cases, and every other value, negatives
     * included, falls to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseAd.a((BaseAd) this.target, (VungleError) this.argument);
                return;
            case 1:
                // Reads the window index and media period id from the dispatcher and reports key
                // removal to the listener with them.
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.target;
                DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) this.argument;
                drmSessionEventListener.onDrmKeysRemoved(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                return;
            case 2:
                MaxAdViewImpl.k((MaxAdViewImpl) this.target, (com.applovin.impl.mediation.b.b) this.argument);
                return;
            case 3:
                Mc.a((Mc) this.target, (com.inmobi.media.rc) this.argument);
                return;
            case 4:
                SelectInstance selectInstance = (SelectInstance) this.target;
                // Completes the select clause with Unit as its result, because this call carries
                // no value of its own.
                Unit unit = Unit.INSTANCE;
                selectInstance.trySelect((SelectClauseObject) this.argument, unit);
                return;
            // Notifies the stored removal listener directly with the stored notification.
            case 5:
                ((RemovalListener) this.target).onRemoval((RemovalNotification) this.argument);
                return;
            case 6:
                // Here the target is a plain Integer, handed with the String argument to a static
                // helper.
                Store.a((Integer) this.target, (String) this.argument);
                return;
            case 7:
                UnityAdsImplementation.a((IUnityAdsLoadListener) this.target, (String) this.argument);
                return;
            case 8:
                com.applovin.impl.sdk.ae.b((com.applovin.impl.sdk.ae) this.target, (String) this.argument);
                return;
            case 9:
                com.yandex.mobile.ads.impl.ax0.d((com.yandex.mobile.ads.impl.ax0) this.target, (List) this.argument);
                return;
            case 10:
                com.ironsource.dl.g((com.ironsource.dl) this.target, (LevelPlayAdInfo) this.argument);
                return;
            case 11:
                com.ironsource.e7.c((com.ironsource.e7) this.target, (BannerAdView) this.argument);
                return;
            case 12:
                com.ironsource.fj.b((com.ironsource.fj) this.target, (IronSourceError) this.argument);
                return;
            case 13:
                com.applovin.exoplayer2.d.g.a_2.b((com.applovin.exoplayer2.d.g.a_2) this.target, (com.applovin.exoplayer2.d.g) this.argument);
                return;
            case 14:
                jh1.d((com.yandex.mobile.ads.impl.lo) this.target, (String) this.argument);
                return;
            case 15:
                com.applovin.impl.sdk.n.h((com.applovin.impl.sdk.n) this.target, (AppLovinSdk.SdkInitializationListener) this.argument);
                return;
            case 16:
                com.my.tracker.obfuscated.p.n((com.my.tracker.obfuscated.p) this.target, (List) this.argument);
                return;
            // Reached for kind 17 and for any unmatched value; a mismatched target or argument
            // throws ClassCastException here, as in the other cases.
            default:
                com.ironsource.ru.g((com.ironsource.ru) this.target, (String) this.argument);
                return;
        }
    }
}
