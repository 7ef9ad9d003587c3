/*
 * Bundles several two-value callbacks into one class, where kind and the stored values first and
 * second select and feed the call. Only invoke branches on kind; each other interface method casts
 * first and second to the one pair of types it expects and forwards them. A mismatched pairing
 * throws ClassCastException when the callback runs, not at construction.
 */
package unnamed

import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.ListenerSet
import com.inmobi.media.wa
import com.lorvivia.lorvivia_parallax.internal.ktx.ViewPaddingState
import com.yandex.div.core.expression.ExpressionsRuntimeProvider
import com.yandex.div.core.view2.errors.ErrorCollector
import com.yandex.div.evaluable.StoredValueProvider
import com.yandex.mobile.ads.impl.ja
import com.yandex.mobile.ads.impl.kg0
import com.yandex.mobile.ads.impl.ku
import com.yandex.mobile.ads.impl.v4
import com.yandex.mobile.ads.impl.wj0
import com.yandex.mobile.ads.impl.x4

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

class DispatchListener(val kind: Int, val first: Any, val second: Any) : ListenerSet.Event<Any?>,
    StoredValueProvider,
    OnApplyWindowInsetsListener,
    wj0.a_2,
    PurchasesResponseListener,
    v4.a_2 {

    override fun get(storedValueName: String): Any? {
        // Yields null when no stored value with that name is returned; second is passed along as
        // the ErrorCollector for the lookup.
        return ((first as ExpressionsRuntimeProvider).f.getStoredValue(storedValueName, second as ErrorCollector)
            ?.value)
    }

    // Notifies the listener of the event selected by kind.
    override fun invoke(listener: Any?) {
        // Kinds 0, 1 and 2 forward an AnalyticsListener event with first as its EventTime; kind 5
        // expects an Exception in second, and every other kind, 3 and 4 included, expects a
        // String.
        when (kind) {
            0 -> (listener as AnalyticsListener).onPlaybackParametersChanged(
                first as AnalyticsListener.EventTime,
                second as PlaybackParameters
            )

            1 -> (listener as AnalyticsListener).onTrackSelectionParametersChanged(
                first as AnalyticsListener.EventTime,
                second as TrackSelectionParameters
            )

            2 -> (listener as AnalyticsListener).onDeviceInfoChanged(
                first as AnalyticsListener.EventTime,
                second as DeviceInfo
            )

            5 -> ku.b0(first as ja.a_2, second as Exception, listener as ja)
            else -> ku.Q(first as ja.a_2, second as String, listener as ja)
        }
    }

    override fun a() {
        x4.d(first as x4, second as kg0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        (first as Function3<View, WindowInsetsCompat, ViewPaddingState, Any?>)
            .invoke(v, insets, second as ViewPaddingState)
        // The insets are returned unchanged, so this listener consumes nothing and acts only
        // through the stored function.
        return insets
    }

    @Suppress("UNCHECKED_CAST")
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: MutableList<Purchase>) {
        wa.b(first as wa, second as Function1<List<Purchase>, Unit>, result, purchases)
    }
}
