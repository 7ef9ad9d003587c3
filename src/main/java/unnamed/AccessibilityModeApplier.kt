/*
 * Wraps one binder call as a function object: each invoke hands the given accessibility mode,
 * together with the view, Div2View and div captured at construction, to
 * DivBaseBinder.applyAccessibilityMode.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.divs.DivBaseBinder
import com.yandex.div2.DivAccessibility
import com.yandex.div2.DivBase

class AccessibilityModeApplier(private val binder: DivBaseBinder, private val view: View, private val div2View: Div2View, private val base: DivBase) : (DivAccessibility.Mode) -> Unit {
    override fun invoke(mode: DivAccessibility.Mode) {
        binder.applyAccessibilityMode(view, div2View, base, mode)
    }
}
