/*
 * Runnable that holds a kind code, a target and an argument, and when run performs one of eighteen
 * actions chosen by kind. Each action casts target and argument to the types it needs. Kinds 0
 * through 16 each have their own case, and any other value falls to the default branch. Most cases
 * forward both objects to a static library helper, while cases 1, 2 and 5 do their work inline. A
 * kind that does not match the runtime types of target and argument makes run throw
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.applovin.impl.adview.activity.b.a_2;
import com.applovin.impl.mediation.c_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.sdk.AppLovinPostbackListener;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.inmobi.media.O0;
import com.inmobi.media.Q0;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.monetization.ads.common.AdImpressionData;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;
import com.unity3d.mediation.rewarded.LevelPlayReward;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;
import com.vungle.ads.VungleError;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public final class DispatchRunnable5 implements Runnable {

    /**
     * Selects the case in run; it must agree with the runtime classes of target and argument.
     */
    public final int kind;

    public final Object target;
    public final Object argument;

    public DispatchRunnable5(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Each forwarding case casts target first and argument second to the parameter
                // types of the call; a wrong pairing fails at the cast, before the call is made.
                AppLovinAdServiceImpl.a((AppLovinAdServiceImpl) target, (a_2) argument);
                break;
            }

            case 1: {
                DeviceCacheManager deviceCacheManager = (DeviceCacheManager) target;
                Context context = (Context) argument;
                // One-time lazy initialisation: the preferences are opened only if none are set
                // yet and a context is given, so a null context leaves the field null for a later
                // attempt. Mode 0 is Context.MODE_PRIVATE.
                if (deviceCacheManager.a == null && context != null) {
                    deviceCacheManager.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                break;
            }

            case 2: {
                MediaSourceList.a_2 forwardingListener = (MediaSourceList.a_2) target;
                // The pair's first element is the Integer unboxed into the int index parameter,
                // and its second element is the media period id.
                Pair pair = (Pair) argument;
                forwardingListener.this$0.h.onDrmSessionReleased((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second);
                break;
            }

            case 3: {
                NativeAd$adPlayCallback$1.c((NativeAd) target, (VungleError) argument);
                break;
            }

            case 4: {
                O0.a((Q0) target, (WeakReference) argument);
                break;
            }

            case 5: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) target;
                Exception codecError = (Exception) argument;
                // Util.castNonNull does no runtime check; it only asserts non-null to static
                // analysis.
                Util.castNonNull(eventDispatcher.b).onVideoCodecError(codecError);
                break;
            }

            case 6: {
                c_2.a((c_2) target, (com.applovin.impl.mediation.b.c) argument);
                break;
            }

            case 7: {
                com.ironsource.dl.j((com.ironsource.dl) target, (LevelPlayAdError) argument);
                break;
            }

            case 8: {
                com.yandex.mobile.ads.impl.ew0.f((com.yandex.mobile.ads.impl.ew0) target, (AdImpressionData) argument);
                break;
            }

            case 9: {
                com.ironsource.fj.c((com.ironsource.fj) target, (InterstitialAd) argument);
                break;
            }

            case 10: {
                com.ironsource.gl.c((com.ironsource.gl) target, (LevelPlayReward) argument);
                break;
            }

            case 11: {
                com.ironsource.hu.c((TestSuiteActivity) target, (LevelPlayBannerAdView) argument);
                break;
            }

            case 12: {
                com.applovin.impl.sdk.utils.m.D((AppLovinPostbackListener) target, (String) argument);
                break;
            }

            case 13: {
                com.inmobi.media.qa.a((Function1) target, (com.inmobi.media.pa) argument);
                break;
            }

            case 14: {
                com.yandex.mobile.ads.impl.sq.b((com.yandex.mobile.ads.impl.sq) target, (String) argument);
                break;
            }

            case 15: {
                com.chartboost.sdk.impl.t7.b((InterstitialCallback) target, (Interstitial) argument);
                break;
            }

            case 16: {
                com.applovin.impl.sdk.utils.u.d((Context) target, (String) argument);
                break;
            }

            default: {
                // The default branch also catches any kind outside 0 to 16, and it passes argument
                // first and target second, the reverse of the other cases.
                com.ironsource.qr source = (com.ironsource.qr) target;
                com.ironsource.xr.f((com.ironsource.kr) argument, source);
            }
        }
    }
}
