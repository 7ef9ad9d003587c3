/*
 * Runs one of fifteen deferred actions chosen by an integer code, passing a stored target and
 * argument to an SDK or platform call. Most codes forward straight to a static helper, with both
 * values cast to the types that code expects. A mismatched pairing therefore fails only when run()
 * executes. Code 3 alone has its own logic: it loads every layer bitmap of a parallax image, then
 * every mask bitmap, and reports progress, completion or failure through the preview provider's
 * callbacks.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAd;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.media.I0;
import com.inmobi.media.P7;
import com.inmobi.media.Q0;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.lorvivia.domain.Layer;
import com.lorvivia.domain.Mask;
import com.lorvivia.domain.ParallaxImage;
import com.lorvivia.domain.Resolution;
import com.lorvivia.lorvivia_parallax.internal.util.DynamicParams;
import com.lorvivia.lorvivia_parallax.parallax.lib.ParallaxPreviewProvider;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class ActionRunnable implements Runnable {
    /**
     * Codes 0 to 13 have their own branches, and every other value, negative ones included, falls
     * to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Nothing ties the code to the types of the two objects, so the caller must pair them the way
     * the matching case casts them.
     */
    public ActionRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = this.kind;
        int i3 = 0;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i2) {
            case 0:
                I0.a((P7) obj2, (Q0) obj);
                return;
            case 1:
                // Passing false asks the system not to reschedule the job for these parameters.
                JobService jobService = (JobInfoSchedulerService) obj2;
                JobParameters jobParameters = (JobParameters) obj;
                jobService.jobFinished(jobParameters, false);
                return;
            case 2:
                MediationServiceImpl.a_2.a((MediationServiceImpl.a_2) obj2, (MaxAd) obj);
                return;
            case 3:
                // The whole load sits in one try, so an exception from loading or from any
                // callback skips the remaining steps and goes to onError.
                ParallaxImage parallaxImage = (ParallaxImage) obj2;
                ParallaxPreviewProvider parallaxPreviewProvider = (ParallaxPreviewProvider) obj;
                try {
                    Iterator<Layer> it = parallaxImage.getLayers().iterator();
                    while (it.hasNext()) {
                        // i3 is the zero-based position and i4 the next one; i3 turns negative
                        // only after int overflow, which makes Kotlin's index-overflow check
                        // throw.
                        int i4 = i3 + 1;
                        if (i3 < 0) {
                            CollectionsKt__CollectionsKt.throwIndexOverflow();
                        }
                        Layer layer = it.next();
                        // Unlike the other callbacks, this one is called without a null check, and
                        // it receives the layer's own index rather than the loop position.
                        Function2<Integer, Bitmap, Unit> onLayerBitmap = parallaxPreviewProvider.getOnLayerBitmap();
                        int index = layer.getIndex();
                        String url = layer.getUrl();
                        DynamicParams dynamicParams = DynamicParams.INSTANCE;
                        onLayerBitmap.invoke(Integer.valueOf(index), parallaxPreviewProvider.loadBitmap(url, new Resolution(dynamicParams.getPreviewSize().getHeight(), dynamicParams.getPreviewSize().getHeight())));
                        // Progress is reported after each layer as (position, total); with three
                        // layers the calls are (0, 3), (1, 3) and (2, 3), so the position never
                        // reaches the total.
                        Function2<Integer, Integer, Unit> onProgress = parallaxPreviewProvider.getOnProgress();
                        if (onProgress != null) {
                            onProgress.invoke(Integer.valueOf(i3), Integer.valueOf(parallaxImage.getLayers().size()));
                        }
                        i3 = i4;
                    }
                    // Masks load in a second pass, after all layer bitmaps, and only when an
                    // onLayerMask callback is set; layers without a mask are skipped.
                    Function2<Integer, Bitmap, Unit> onLayerMask = parallaxPreviewProvider.getOnLayerMask();
                    if (onLayerMask != null) {
                        Iterator<Layer> it2 = parallaxImage.getLayers().iterator();
                        while (it2.hasNext()) {
                            Layer layer2 = it2.next();
                            Mask mask = layer2.getMask();
                            if (mask != null) {
                                // Mask bitmaps use a fixed 512 by 512 resolution whatever the
                                // preview size.
                                onLayerMask.invoke(Integer.valueOf(layer2.getIndex()), parallaxPreviewProvider.loadBitmap(mask.getUrl(), new Resolution(512, 512)));
                            }
                        }
                    }
                    Function0<Unit> onLoad = parallaxPreviewProvider.getOnLoad();
                    if (onLoad != null) {
                        onLoad.invoke();
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    Function1<Throwable, Unit> onError = parallaxPreviewProvider.getOnError();
                    if (onError != null) {
                        onError.invoke(th);
                        return;
                    }
                    return;
                }
            case 4:
                Q0.a((Q0) obj, (JSONObject) obj2);
                return;
            case 5:
                com.applovin.impl.adview.b.u((com.applovin.impl.adview.b) obj2, (MotionEvent) obj);
                return;
            case 6:
                com.applovin.impl.sdk.a.b.g((com.applovin.impl.sdk.a.b) obj2, (String) obj);
                return;
            case 7:
                com.yandex.mobile.ads.impl.ce.a_2.f((com.yandex.mobile.ads.impl.ce.a_2) obj2, (Exception) obj);
                return;
            case 8:
                com.ironsource.dl.l((com.ironsource.dl) obj2, (LevelPlayAdInfo) obj);
                return;
            case 9:
                com.chartboost.sdk.impl.ha.b((RewardedCallback) obj2, (Rewarded) obj);
                return;
            case 10:
                com.applovin.impl.sdk.j.h((com.applovin.impl.sdk.j) obj2, (View) obj);
                return;
            case 11:
                com.applovin.exoplayer2.m.n.a_2.c((com.applovin.exoplayer2.m.n.a_2) obj2, (com.applovin.exoplayer2.c.e) obj);
                return;
            case 12:
                com.yandex.mobile.ads.impl.pr0.b((com.yandex.mobile.ads.impl.pr0) obj2, (Throwable) obj);
                return;
            case 13:
                com.inmobi.media.r1.b((com.inmobi.media.k) obj2, (String) obj);
                return;
            // A code outside 0 to 13 is never ignored: it runs this call, and the casts throw
            // ClassCastException if the objects are of other types.
            default:
                com.ironsource.vu.j((com.ironsource.vu) obj2, (com.ironsource.gp[]) obj);
                return;
        }
    }

    /**
     * Fixes code 4 and stores the Q0 in argument and the JSONObject in target, which is how case 4
     * reads them back.
     */
    public ActionRunnable(Q0 q0, JSONObject jSONObject) {
        this.kind = 4;
        this.argument = q0;
        this.target = jSONObject;
    }
}
