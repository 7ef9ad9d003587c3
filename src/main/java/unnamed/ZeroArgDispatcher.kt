/*
 * No-argument callback chosen by kind: 0 tells the view's histogram reporter binding resumed, 1
 * returns b.invoke(c) and throws on a null target, and any other kind calls the Ticker's a().
 */
package unnamed

import com.yandex.div.core.timer.Ticker
import com.yandex.div.core.view2.Div2View

import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass

class ZeroArgDispatcher(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as Div2View).histogramReporter.onBindingResumed()
            Unit
        }
        1 -> (target as ScopesHolderForClass?)!!.let {
            it.b.invoke(it.c)
        }
        else -> {
            (target as Ticker).a()
            Unit
        }
    }
}
