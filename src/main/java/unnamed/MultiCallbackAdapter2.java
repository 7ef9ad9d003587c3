/*
 * Single-field adapter that implements several unrelated callback interfaces. Each method casts
 * target to the type its callback needs and forwards to it. Only methods whose cast matches the
 * target's actual class can succeed; the others throw ClassCastException.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.applovin.exoplayer2.e.a_2;
import com.applovin.exoplayer2.i.d_2;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;
import com.yandex.mobile.ads.impl.a32;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;

public final class MultiCallbackAdapter2 implements ListenerSet.Event,
        WebViewCompat.WebMessageListener,
        a_2.d,
        com.applovin.exoplayer2.c.i.a_2,
        com.yandex.mobile.ads.impl.ly0.a_2,
        com.my.target.o2.b,
        com.yandex.mobile.ads.impl.fe1.a_2 {
    public final Object target;

    public MultiCallbackAdapter2(Object target) {
        this.target = target;
    }

    /**
     * The two overloads of a are told apart by parameter type: this one takes an a32 value, and
     * the one below takes a boolean result and forwards it together with the target latch.
     */
    @Override
    public final void a(a32 value) {
        com.yandex.mobile.ads.impl.ot0.c((com.yandex.mobile.ads.impl.ot0.a_2) target, value);
    }

    /**
     * ListenerSet event: notifies each player listener of the tracks held in the target's current
     * track selector result.
     */
    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onTracksChanged(((PlaybackStateHolder) target).trackSelectorResult.tracks);
    }

    @Override
    public final boolean isValid(List list) {
        return com.yandex.mobile.ads.impl.fv0.f((com.yandex.mobile.ads.impl.fv0) target, list);
    }

    /**
     * Web message callback: passes every argument unchanged to the bridge's invocation handler,
     * which may throw JSONException.
     */
    @Override
    public final void onPostMessage(WebView webView, WebMessageCompat webMessageCompat, Uri uri, boolean isMainFrame, JavaScriptReplyProxy javaScriptReplyProxy) throws JSONException {
        ((WebViewBridgeInterface) target).onHandleInvocation(webView, webMessageCompat, uri, isMainFrame, javaScriptReplyProxy);
    }

    /**
     * The generic buffer is narrowed to the subclass the target expects, so any other buffer type
     * throws ClassCastException.
     */
    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i buffer) {
        ((d_2) target).releaseOutputBuffer((com.applovin.exoplayer2.i.k) buffer);
    }

    /**
     * The time conversion is delegated entirely to the target.
     */
    @Override
    public final long timeUsToTargetTime(long timeUs) {
        return ((com.applovin.exoplayer2.e.p) target).an(timeUs);
    }

    @Override
    public final void a(boolean result) {
        com.my.target.o2.a((CountDownLatch) target, result);
    }
}
