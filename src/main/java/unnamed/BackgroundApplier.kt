/*
 * A callback that ignores the value it is given and asks the background binder to restore the
 * view's default background from the stored original drawable and background list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import com.yandex.div.core.view2.BindingContext
import com.yandex.div.core.view2.divs.DivBackgroundBinder
import com.yandex.div2.DivBackground

internal class BackgroundApplier(
   private val binder: DivBackgroundBinder,
   private val view: View,
   private val bindingContext: BindingContext,
   private val originalBackgroundDrawable: Drawable,
   private val backgrounds: List<DivBackground>
) : (Any) -> Unit {
   /**
    * The argument is never read, so every invocation has the same effect.
    */
   override fun invoke(it: Any) {
      binder.applyDefaultBackground(
         view, bindingContext,
         originalBackgroundDrawable, backgrounds
      )
   }
}
