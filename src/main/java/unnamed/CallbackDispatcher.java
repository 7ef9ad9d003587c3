/*
 * One callback object serving several listener interfaces: kind picks the branch inside invoke,
 * while first and second hold the two captured arguments, which each branch casts to its own
 * types. invoke passes the pair to the listener it is given, either by calling analytics callbacks
 * directly or by handing all three values to a static method. onSdkInitialized and onSuccess
 * ignore kind and always treat first and second as the argument types of their own callee.
 */
package unnamed;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.yandex.mobile.ads.mediation.base.AppLovinMaxSdkProvider;

import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements AppLovinSdk.SdkInitializationListener, ListenerSet.Event,
        com.applovin.exoplayer2.l.p.a_2, OnSuccessListener, com.yandex.mobile.ads.impl.wj0.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * kind must match the types stored in first and second; a mismatch shows up as
     * ClassCastException only when the callback fires.
     */
    public CallbackDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        switch (this.kind) {
            case 1:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                MediaLoadData mediaLoadData = (MediaLoadData) this.second;
                ((AnalyticsListener) obj).onDownstreamFormatChanged(eventTime, mediaLoadData);
                return;
            case 2:
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) this.first;
                DecoderCounters decoderCounters = (DecoderCounters) this.second;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onVideoDisabled(eventTime2, decoderCounters);
                // After the video-specific callback, the generic decoder callback is sent with
                // track type 2, the video track type.
                analyticsListener.onDecoderDisabled(eventTime2, 2, decoderCounters);
                return;
            case 3:
                a_2.N((com.applovin.exoplayer2.a.b.a_2) this.first, (com.applovin.exoplayer2.c.e) this.second,
                        (com.applovin.exoplayer2.a.b) obj);
                return;
            // Every kind other than 1, 2 and 3, including 0, lands here.
            default:
                com.yandex.mobile.ads.impl.ku.e((com.yandex.mobile.ads.impl.ja.a_2) this.first, (Exception) this.second,
                        (com.yandex.mobile.ads.impl.ja) obj);
                return;
        }
    }

    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public void onSdkInitialized(AppLovinSdkConfiguration it) {
        AppLovinMaxSdkProvider.a((Function1) this.first, (AppLovinSdk) this.second, it);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The AppSetIdInfo delivered by the task becomes the third argument.
        com.my.tracker.obfuscated.e.a((com.my.tracker.obfuscated.e) this.first, (com.my.tracker.obfuscated.r0) this.second,
                (AppSetIdInfo) obj);
    }
}
