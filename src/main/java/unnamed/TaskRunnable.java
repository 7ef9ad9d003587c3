/*
 * Defers a call that takes up to three stored objects, with an integer code choosing which one.
 * Codes 0 to 7 each forward to a helper with the fields cast to that helper's types, and any other
 * code takes the default branch. Code 1 does not run its task itself: it wraps the runnable and
 * callback in a new DelayedTask and hands that to the wrapper's executor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.inmobi.media.X5;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.my.tracker.campaign.CampaignService;
import com.vungle.ads.internal.util.ImageLoader;

import kotlin.jvm.functions.Function1;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object name;
    public final Object owner;
    public final Object argument;

    /**
     * The parameter order here is owner, name, argument, then the code.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.name = obj2;
        this.argument = obj3;
    }

    /**
     * Unlike the other constructor, this one takes the code first and the name before the owner;
     * both fill the same fields.
     */
    public TaskRunnable(int i, String str, Object obj, Object obj2) {
        this.kind = i;
        this.name = str;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Case 0 expects its argument to be a CallbackRunner.
                CampaignService.a((CampaignService) this.owner, (String) this.name, (CallbackRunner) this.argument);
                return;
            case 1:
                ExecutorWrapper executorWrapper = (ExecutorWrapper) this.owner;
                Runnable runnable = (Runnable) this.name;
                Object obj = (TaskCallback) this.argument;
                // This only queues the work, so the runnable runs later on whatever thread the
                // executor uses.
                executorWrapper.executor.execute(new DelayedTask(2, runnable, obj));
                return;
            case 2:
                ImageLoader.a((String) this.name, (ImageLoader) this.owner, (Function1) this.argument);
                return;
            case 3:
                X5.d((X5) this.owner, (String) this.name, (String) this.argument);
                return;
            case 4:
                com.applovin.impl.mediation.g.r((com.applovin.impl.mediation.g) this.owner, (MaxAdapterResponseParameters) this.name, (Activity) this.argument);
                return;
            case 5:
                com.applovin.exoplayer2.d.g.a_2.e((com.applovin.exoplayer2.d.g.a_2) this.owner, (com.applovin.exoplayer2.d.g) this.name, (Exception) this.argument);
                return;
            case 6:
                com.my.target.l.b((com.my.target.l) this.owner, (com.my.target.r5) this.name, (Context) this.argument);
                return;
            case 7:
                com.my.target.p6.a((String) this.name, (NativePromoBanner) this.owner, (Context) this.argument);
                return;
            // Any code outside 0 to 7 reaches this branch.
            default:
                com.yandex.mobile.ads.impl.x80.b((com.yandex.mobile.ads.impl.x80) this.owner, (com.yandex.mobile.ads.impl.no) this.name, (com.yandex.mobile.ads.impl.y80) this.argument);
                return;
        }
    }
}
