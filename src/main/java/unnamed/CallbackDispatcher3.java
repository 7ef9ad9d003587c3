/*
 * Captures a case number, a receiver and an argument so that one call can be handed off as a
 * Runnable and performed later. run() switches on kind, casts receiver and argument to the types
 * that case expects, and forwards them to one listener method or static helper. The casts happen
 * only when run() executes, so a mismatched pair fails there with ClassCastException, not at
 * construction. Every kind outside 0 to 21 falls through to the default case.
 */
package unnamed;

import android.location.Location;
import android.util.Pair;

import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;

import com.applovin.impl.mediation.d.a_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Mc;
import com.inmobi.media.X5;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;
import com.vungle.ads.internal.load.AdLoaderCallback;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.yandex.mobile.ads.impl.b42;
import com.yandex.mobile.ads.impl.f02;
import com.yandex.mobile.ads.impl.m02;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CallbackDispatcher3 implements Runnable {
    /**
     * Picks the case in run(): 0 to 21 each have a case, and every other value reaches the default
     * branch.
     */
    public final int kind;
    /**
     * The object the call is made on or for; its type depends on kind.
     */
    public final Object receiver;
    /**
     * The value passed along with receiver; its type depends on kind.
     */
    public final Object argument;

    public CallbackDispatcher3(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Each numbered case like this one passes receiver and argument, cast to that
                // case's types, to a static helper and returns.
                BaseAdLoader.a((BaseAdLoader) receiver, (AdLoaderCallback) argument);
                return;
            case 1:
                // The window index and media period id come from the dispatcher, and the
                // restored-keys event goes to the listener held in argument.
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) receiver;
                ((DrmSessionEventListener) argument).onDrmKeysRestored(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                return;
            case 2:
                Consumer consumer = (Consumer) receiver;
                // The location is handed to the consumer unchanged.
                Location location = (Location) argument;
                Class cls = LocationManagerCompat.a;
                consumer.accept(location);
                return;
            case 3:
                Mc.b((Mc) receiver, (InMobiAdRequestStatus) argument);
                return;
            case 4:
                MediaSourceList.a_2 forwardingListener = (MediaSourceList.a_2) receiver;
                // The pair packs the event data as (Integer window index, MediaPeriodId); first is
                // unboxed before the call, so a null first throws NullPointerException.
                Pair pair = (Pair) argument;
                forwardingListener.this$0.h.onDrmKeysRemoved(((Integer) pair.first).intValue(), (MediaSource.MediaPeriodId) pair.second);
                return;
            case 5:
                VideoRendererEventListener.EventDispatcher eventDispatcher2 = (VideoRendererEventListener.EventDispatcher) receiver;
                DecoderCounters decoderCounters = (DecoderCounters) argument;
                // castNonNull only changes the static type, so a null b fails with
                // NullPointerException at the onVideoEnabled call.
                Util.castNonNull(eventDispatcher2.b).onVideoEnabled(decoderCounters);
                return;
            case 6:
                X5.a((X5) receiver, (String) argument);
                return;
            case 7:
                a_2.a((a_2) receiver, (com.applovin.impl.mediation.b.f) argument);
                return;
            case 8:
                com.yandex.mobile.ads.impl.ax0.b((com.yandex.mobile.ads.impl.ax0) receiver, (com.yandex.mobile.ads.impl.bx0) argument);
                return;
            case 9:
                com.applovin.impl.adview.b.p((com.applovin.impl.adview.b) receiver, (AppLovinAd) argument);
                return;
            case 10:
                b42.b((b42) receiver, (Map) argument);
                return;
            case 11:
                com.ironsource.c7.c((com.ironsource.c7) receiver, (IronSourceError) argument);
                return;
            case 12:
                com.ironsource.dl.q((com.ironsource.dl) receiver, (LevelPlayBannerAdViewListener) argument);
                return;
            case 13:
                com.ironsource.e7.b((com.ironsource.e7) receiver, (IronSourceError) argument);
                return;
            case 14:
                f02.a_2.h((f02.a_2) receiver, (m02) argument);
                return;
            case 15:
                com.ironsource.gl.m((com.ironsource.gl) receiver, (LevelPlayAdInfo) argument);
                return;
            case 16:
                com.yandex.mobile.ads.impl.hz.c((com.yandex.mobile.ads.impl.fh) receiver, (String) argument);
                return;
            case 17:
                com.inmobi.media.l6.a((LinkedHashMap) receiver, (com.inmobi.media.h6) argument);
                return;
            case 18:
                com.applovin.impl.sdk.utils.m.h((AppLovinAdClickListener) receiver, (AppLovinAd) argument);
                return;
            case 19:
                com.applovin.impl.sdk.n.g((com.applovin.impl.sdk.n) receiver, (AppLovinSdk.SdkInitializationListener) argument);
                return;
            case 20:
                com.my.tracker.obfuscated.p.D((com.my.tracker.obfuscated.p) receiver, (com.my.tracker.obfuscated.p.a_2) argument);
                return;
            case 21:
                com.chartboost.sdk.impl.t7.c((InterstitialCallback) receiver, (Interstitial) argument);
                return;
            default:
                // Reached for kind 22 and any other value not listed above.
                com.inmobi.media.v8.B((com.inmobi.media.v8) receiver, (AdMetaInfo) argument);
                return;
        }
    }
}
