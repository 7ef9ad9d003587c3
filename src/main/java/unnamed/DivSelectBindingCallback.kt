/*
 * Re-evaluates select or input styling expressions whenever an observed value changes, and ignores
 * the value it receives. Kind 0, set by the select constructor, applies font size, font size unit
 * and letter spacing to a select view. Kind 1, set by the input constructor, sets the input view's
 * highlight color.
 */
package unnamed

import com.yandex.div.core.view2.divs.applyFontSize
import com.yandex.div.core.view2.divs.applyLetterSpacing
import com.yandex.div.core.view2.divs.widgets.DivInputView
import com.yandex.div.core.view2.divs.widgets.DivSelectView
import com.yandex.div.internal.Assert
import com.yandex.div.json.expressions.Expression
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivSelect

class DivSelectBindingCallback : (Any) -> Unit {
   val kind: Int
   val owner: Any
   val target: Any
   val resolver: ExpressionResolver

   constructor(view: DivInputView, highlightColor: Expression<*>, resolver: ExpressionResolver) {
      this.kind = 1
      this.owner = view
      this.target = highlightColor
      this.resolver = resolver
   }

   constructor(select: DivSelect, resolver: ExpressionResolver, view: DivSelectView) {
      this.kind = 0
      this.owner = select
      this.resolver = resolver
      this.target = view
   }

   override fun invoke(value: Any) {
      if (this.kind != 0) {
         val highlightColor = this.target as Expression<*>
         (this.owner as DivInputView).setHighlightColor((highlightColor.evaluate(this.resolver) as Number).toInt())
      } else {
         val view = this.target as DivSelectView
         val select = this.owner as DivSelect
         val fontSize: Long = (select.fontSize.evaluate(this.resolver) as Number).toLong()
         // Values outside the Int range are reported and clamped
         val highBits = fontSize shr 31
         val fontSizeInt: Int
         // A Long fits in Int exactly when shifting right by 31 gives 0 or -1. For example,
         // 3000000000 shr 31 is 1, so it clamps to Int.MAX_VALUE.
         if (highBits != 0L && highBits != -1L) {
            // The failure is only reported when assertions are enabled; the clamping below happens
            // either way.
            if (Assert.isEnabled()) {
               Assert.fail("Unable convert '$fontSize' to Int")
            }

            if (fontSize > 0L) {
               fontSizeInt = Int.MAX_VALUE
            } else {
               fontSizeInt = Int.MIN_VALUE
            }
         } else {
            fontSizeInt = fontSize.toInt()
         }

         applyFontSize(view, fontSizeInt, select.fontSizeUnit.evaluate(this.resolver))
         // Letter spacing takes the clamped size, so it matches the font size just applied.
         applyLetterSpacing(
            view, (select.letterSpacing.evaluate(this.resolver) as Number).toDouble(),
            fontSizeInt
         )
      }
   }
}
