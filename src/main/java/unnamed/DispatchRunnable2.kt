/*
 * Packs one of several deferred calls into a single Runnable. The integer given at construction
 * selects the branch, and the two stored objects are cast to that branch's types and passed on as
 * receiver and argument. Nothing is evaluated until run, so the stored objects must match the
 * chosen branch or the cast throws ClassCastException there.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import com.applovin.impl.sdk.aa
import com.applovin.impl.sdk.utils.m
import com.applovin.sdk.AppLovinAdDisplayListener
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.callbacks.BannerCallback
import com.chartboost.sdk.impl.p1
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.CommandBuffer
import com.inmobi.media.Ka
import com.inmobi.media.f5
import com.inmobi.media.s
import com.ironsource.dj
import com.ironsource.rj
import com.ironsource.vl
import com.monetization.ads.common.AdImpressionData
import com.yandex.mobile.ads.impl.eg
import com.yandex.mobile.ads.impl.f02
import com.yandex.mobile.ads.impl.ka1
import com.yandex.mobile.ads.impl.xt1

internal class DispatchRunnable2(
    private val first: Int,
    private val second: Any,
    private val third: Any
) : Runnable {

    override fun run() {
        // Codes 0 through 9 pick a fixed branch, and any other value, negatives included, falls
        // through to the last one.
        when (first) {
            0 -> {
                val buffer = second as CommandBuffer
                val commands = third as Array<Command>
                // When the buffer's a is null, the command array is added to b instead of being
                // applied.
                buffer.a?.applyCommands(commands)
                    ?: buffer.b.add(commands)
            }
            1 -> (second as ResourcesCompat.FontCallback).onFontRetrieved(third as Typeface)
            2 -> aa.a(second as aa, third as GetTopicsRequest)
            3 -> dj.b(second as dj, third as rj)
            4 -> eg.g(second as eg, third as xt1)
            5 -> f02.a.a(second as f02.a, third as Exception)
            6 -> ka1.h(second as ka1, third as AdImpressionData)
            7 -> m.p(second as AppLovinAdDisplayListener, third as String)
            8 -> p1.e(second as BannerCallback, third as Banner)
            9 -> s.d(second as f5, third as Ka)
            else -> vl.e(second as vl, third as Runnable)
        }
    }
}
