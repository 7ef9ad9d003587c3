/*
 * Holds one target chosen by the constructor and works either as a view overlay or as a sender of
 * expression warnings, forwarding each call to that target.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewOverlay

import androidx.annotation.RequiresApi

import com.applovin.adview.AppLovinAdView
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk
import com.google.android.material.internal.ViewOverlayImpl
import com.yandex.div.core.view2.errors.ErrorCollector
import com.yandex.div.evaluable.Evaluable
import com.yandex.div.evaluable.WarningSender

@RequiresApi(18)
class OverlayWarningAdapter : ViewOverlayImpl, WarningSender {
    /**
     * Its type depends on the constructor used: the view's ViewOverlay, an ErrorCollector, or a
     * new AppLovinAdView; a method meant for another target type throws ClassCastException.
     */
    private val target: Any

    constructor(view: View) {
        target = view.overlay
    }

    constructor(errorCollector: ErrorCollector) {
        target = errorCollector
    }

    constructor(sdk: AppLovinSdk?, size: AppLovinAdSize?, context: Context?) {
        target = AppLovinAdView(sdk, size, context)
    }

    override fun add(drawable: Drawable) {
        (target as ViewOverlay).add(drawable)
    }

    override fun remove(drawable: Drawable) {
        (target as ViewOverlay).remove(drawable)
    }

    /**
     * Wraps the message in a Throwable naming the raw expression, which is logged as a warning
     * rather than thrown.
     */
    override fun send_BIH1yYw(expressionContext: Evaluable, message: String) {
        (target as ErrorCollector).logWarning(
            Throwable(
                "Warning occurred while evaluating '${expressionContext.rawExpr}': $message"
            )
        )
    }
}
