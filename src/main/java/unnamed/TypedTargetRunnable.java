/*
 * Runnable that gathers many small deferred tasks in one class: the type field chooses the task
 * and target holds the object it acts on. Most cases cast target to one class and pass it to a
 * static helper. Two act directly, hiding a progress bar and destroying a web view. The target
 * must match the type chosen, or the cast throws ClassCastException, and any type not listed runs
 * the default case.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.room.RoomTrackingLiveData;

import com.inmobi.media.Ca;
import com.inmobi.media.Mc;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.yandex.mobile.ads.impl.ez1;

public final class TypedTargetRunnable implements Runnable {
    public final Object target;
    public final int type;

    /**
     * type selects the case in run, and target is the object that case needs.
     */
    public TypedTargetRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                AnalyticsClient.b((VungleThreadPoolExecutor) this.target);
                return;
            case 1:
                Ca.b((Ca) this.target);
                return;
            case 2:
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.target;
                // Resets two state fields to false and -1 before hiding the bar.
                contentLoadingProgressBar.c = false;
                contentLoadingProgressBar.b = -1;
                // 8 is View.GONE, so the hidden bar takes no layout space.
                contentLoadingProgressBar.setVisibility(8);
                return;
            case 3:
                Mc.c((Mc) this.target);
                return;
            case 4:
                NativeAd$adPlayCallback$1.b((NativeAd) this.target);
                return;
            case 5:
                RoomTrackingLiveData._access$invalidated((RoomTrackingLiveData) this.target);
                return;
            case 6:
                UnityAdsImplementation.c((IUnityAdsInitializationListener) this.target);
                return;
            // The web view must not be used after this case destroys it.
            case 7:
                ((WebView) this.target).destroy();
                return;
            case 8:
                com.yandex.mobile.ads.impl.cs0.b((com.yandex.mobile.ads.impl.oo) this.target);
                return;
            case 9:
                // This case expects a Context as target rather than an SDK object.
                com.my.target.d9.a((Context) this.target);
                return;
            case 10:
                com.applovin.impl.adview.activity.b.e.o((com.applovin.impl.adview.activity.b.e) this.target);
                return;
            case 11:
                ez1.b((ez1) this.target);
                return;
            case 12:
                com.my.target.h0.a((com.my.target.h0) this.target);
                return;
            case 13:
                com.applovin.impl.sdk.n.c((com.applovin.impl.sdk.n) this.target);
                return;
            case 14:
                com.ironsource.ru.b((com.ironsource.gi) this.target);
                return;
            case 15:
                com.my.tracker.obfuscated.w0.c((com.my.tracker.obfuscated.w0) this.target);
                return;
            // Covers type 16 and any value not listed above.
            default:
                com.yandex.mobile.ads.impl.z51.d((com.yandex.mobile.ads.impl.z51) this.target);
                return;
        }
    }
}
