/*
 * Applies one bound value to a view; type chooses between clip-children on a container and
 * strikethrough on a text view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.yandex.div.core.view2.DivViewBinder
import com.yandex.div.core.view2.divs.DivContainerBinder
import com.yandex.div.core.view2.divs.DivTextBinder
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView
import com.yandex.div2.DivLineStyle
import kotlin.jvm.internal.Lambda

class DivBinderLambda(val binder: DivViewBinder, val view: View, val type: Int) :
   Lambda<Unit>(1), Function1<Any?, Unit> {

   override fun invoke(value: Any?) {
      when (type) {
         // Type 0 needs a container binder, a ViewGroup and a Boolean; any other type needs a text
         // binder, a line-height text view and a line style, or a cast throws.
         0 -> {
            (binder as DivContainerBinder).applyClipChildren(view as ViewGroup, value as Boolean)
         }

         else -> {
            (binder as DivTextBinder).applyStrikethrough(view as DivLineHeightTextView, value as DivLineStyle)
         }
      }
   }
}
