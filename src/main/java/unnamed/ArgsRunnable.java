/*
 * Packs one of twenty-one deferred two-argument actions into a single Runnable, with the branch
 * chosen by the integer kind fixed at construction. The constructor stores kind and two untyped
 * arguments. run switches on kind and casts first and second to the types that branch expects, so
 * a caller must pair each kind with matching argument types or the cast throws ClassCastException.
 * Most branches forward both arguments to a static helper. A few carry their own logic: a one-shot
 * provider handoff, thread setup before a wrapped task, and exception capture around a task.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;
import android.webkit.WebView;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.transport.TransportManager;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.Ka;
import com.inmobi.media.S5;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.xr$b;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.yandex.mobile.ads.impl.f02;

public final class ArgsRunnable implements Runnable {

    public final Object first;

    public final Object second;

    /**
     * Selects the branch in run. Values 0 to 19 each have their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;

    public ArgsRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BiddingBaseManager.b((BiddingBaseManager) this.first, (String) this.second);
                return;
            case 1: {
                PendingProvider holder = (PendingProvider) this.first;
                Provider provider = (Provider) this.second;
                // The once-only check reads delegate before the holder's lock is taken. A second
                // call finds the delegate already replaced and throws instead of handing over
                // another provider.
                if (holder.delegate != PendingProvider.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler deferredHandler;
                // Taking and clearing the handler and installing the delegate happen in one locked
                // step, so no other thread sees the new delegate while the old handler is still
                // stored.
                synchronized (holder) {
                    deferredHandler = holder.handler;
                    holder.handler = null;
                    holder.delegate = provider;
                }
                // The handler is invoked after the lock is released, so it runs without the
                // holder's monitor held.
                deferredHandler.handle(provider);
                return;
            }
            case 2: {
                PriorityThreadFactory factory = (PriorityThreadFactory) this.first;
                Runnable runnable = (Runnable) this.second;
                // Changes the calling thread's priority and, when a policy is set, its StrictMode
                // policy before the wrapped task runs. A null policy leaves the thread's current
                // policy unchanged.
                android.os.Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 3: {
                DefaultFirebaseAppCheck appCheck = (DefaultFirebaseAppCheck) this.first;
                AppCheckToken token = (AppCheckToken) this.second;
                // Hands the token to saveAppCheckToken on the instance's field e.
                appCheck.e.saveAppCheckToken(token);
                return;
            }
            case 4: {
                Runnable task = (Runnable) this.first;
                TaskCallback callback = (TaskCallback) this.second;
                // A normal return leaves callback.outer untouched. A failure is recorded on it
                // first and then rethrown, so both whoever waits on outer and the thread running
                // this see the same exception.
                try {
                    task.run();
                    return;
                } catch (Exception error) {
                    callback.outer.setException(error);
                    throw error;
                }
            }
            case 5: {
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.first;
                ((DrmSessionEventListener) this.second).onDrmSessionReleased(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                return;
            }
            case 6:
                LevelPlayNativeAd.e((LevelPlayNativeAd) this.first, (IronSourceError) this.second);
                return;
            case 7:
                S5.y((S5) this.first, (AdMetaInfo) this.second);
                return;
            case 8: {
                TransportManager transportManager = (TransportManager) this.first;
                PendingPerfEvent pendingEvent = (PendingPerfEvent) this.second;
                AndroidLogger androidLogger = TransportManager.s;
                // Passes the pending event's builder and app state to c on the transport manager.
                transportManager.c(pendingEvent.builder, pendingEvent.appState);
                return;
            }
            case 9:
                com.applovin.impl.sdk.ae.a((com.applovin.impl.sdk.ae) this.first, (WebView) this.second);
                return;
            case 10:
                com.yandex.mobile.ads.impl.eg.e((com.yandex.mobile.ads.impl.eg) this.first, (com.yandex.mobile.ads.impl.f3) this.second);
                return;
            case 11:
                f02.a_2.b((f02.a_2) this.first, (com.yandex.mobile.ads.impl.wt) this.second);
                return;
            case 12: {
                String script = (String) this.second;
                com.applovin.exoplayer2.b.g.a_2.d((com.applovin.exoplayer2.b.g.a_2) this.first, script);
                return;
            }
            case 13:
                com.yandex.mobile.ads.impl.ij.e((com.yandex.mobile.ads.impl.ij) this.first, (com.yandex.mobile.ads.impl.r5) this.second);
                return;
            case 14: {
                AppLovinNativeAdLoadListener listener = (AppLovinNativeAdLoadListener) this.first;
                AppLovinError appLovinError = (AppLovinError) this.second;
                com.applovin.impl.sdk.utils.m.c(listener, appLovinError);
                return;
            }
            case 15:
                com.applovin.impl.sdk.n.f((com.applovin.impl.sdk.n) this.first, (String) this.second);
                return;
            case 16:
                com.ironsource.oq.b((com.ironsource.oq) this.first, (com.ironsource.rj) this.second);
                return;
            case 17:
                com.inmobi.media.s.b((com.inmobi.media.f5) this.first, (Ka) this.second);
                return;
            case 18:
                com.ironsource.ul.b((LevelPlayInitListener) this.first, (com.ironsource.mr) this.second);
                return;
            case 19:
                com.ironsource.x5.H((com.ironsource.x5) this.first, (com.ironsource.ov) this.second);
                return;
            default:
                // Reached for kind 20 and for any value outside 0 to 19; it expects a Context as
                // first.
                xr$b.b((Context) this.first, (com.ironsource.kr) this.second);
                return;
        }
    }
}
