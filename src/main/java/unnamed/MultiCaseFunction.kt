/*
 * One-argument function chosen by kind: 0 sets a view's alpha from a number, and 1 reports an
 * exception with the default callbacks. Any other kind returns true only for DECLARATION members
 * whose containing class passes isMutable; the class cast runs only after the kind check.
 */
package unnamed

import android.view.View

import com.yandex.div.core.view2.divs.applyAlpha

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

class MultiCaseFunction(val target: Any?, val kind: Int) : (Any) -> Any? {
    override fun invoke(arg: Any): Any? = when (kind) {
        0 -> {
            (target as View).applyAlpha((arg as Number).toDouble())
            Unit
        }
        // target is force-unwrapped, so a null reporter throws before reporting.
        1 -> {
            (target as ExceptionReporter?)!!.invoke(arg as Exception, ErrorCallbacks.DEFAULT)
            Unit
        }
        else -> (arg as CallableMemberDescriptor).let {
            (it.kind == CallableMemberDescriptor.Kind.DECLARATION && (target as
                                JvmBuiltInsCustomizer?
                            )!!.b.isMutable(it.containingDeclaration as ClassDescriptor))
        }
    }
}
