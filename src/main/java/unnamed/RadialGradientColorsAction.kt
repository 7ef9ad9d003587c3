/*
 * Reapplies a radial gradient to a text view whenever its color list changes, handing the new
 * colors to the binder together with a radius and both center coordinates resolved against the
 * display metrics and expression resolver.
 */
package unnamed

import android.util.DisplayMetrics
import com.yandex.div.core.view2.divs.DivTextBinder
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivRadialGradient
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class RadialGradientColorsAction(
    val binder: DivTextBinder,
    val view: DivLineHeightTextView,
    val gradient: DivRadialGradient,
    val metrics: DisplayMetrics,
    val resolver: ExpressionResolver
) : Lambda<Unit>(1), Function1<List<Int>, Unit> {

    override fun invoke(colors: List<Int>) {
        val radius = gradient.radius
        val metrics = metrics
        val binder = binder
        val resolver = resolver
        // Radius and centers are resolved again on every invoke rather than cached at
        // construction.
        binder.e(
            view,
            binder.toRadialGradientDrawableRadius(radius, metrics, resolver),
            binder.toRadialGradientDrawableCenter(gradient.centerX, metrics, resolver),
            binder.toRadialGradientDrawableCenter(gradient.centerY, metrics, resolver),
            colors
        )
    }
}
