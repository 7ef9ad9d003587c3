/*
 * Reapplies one piece of div styling when an observed value changes. It ignores the value it is
 * passed and re-evaluates its expressions through the stored resolver. Kind 0 sets the
 * accessibility description and hint through a base binder, kind 1 applies line height to an input
 * view, and any other kind passes a linear gradient's angle and colors to the text binder. The
 * first constructor fixes kind at 1, while the general one lets the caller choose. For that reason
 * owner, subject and payload must match the casts of the chosen kind.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.divs.DivBaseBinder
import com.yandex.div.core.view2.divs.DivTextBinder
import com.yandex.div.core.view2.divs.applyLineHeight
import com.yandex.div.core.view2.divs.widgets.DivInputView
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView
import com.yandex.div.json.expressions.Expression
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivBase
import com.yandex.div2.DivLinearGradient
import com.yandex.div2.DivSizeUnit

class DivBindingCallback : (Any) -> Unit {
   val kind: Int
   val owner: Any
   val subject: Any
   val resolver: ExpressionResolver
   val payload: Any

   constructor(view: DivInputView, lineHeight: Expression<*>, resolver: ExpressionResolver, unit: DivSizeUnit) {
      this.kind = 1
      this.owner = view
      this.subject = lineHeight
      this.resolver = resolver
      this.payload = unit
   }

   constructor(owner: Any, view: View, payload: Any, resolver: ExpressionResolver, kind: Int) {
      this.kind = kind
      this.owner = owner
      this.subject = view
      this.payload = payload
      this.resolver = resolver
   }

   override fun invoke(value: Any) {
      when (kind) {
         0 -> {
            val div = payload as DivBase
            // If accessibility is missing, or only its description or hint is missing, that part
            // evaluates to null instead of failing.
            val description: String? = div.accessibility?.description?.evaluate(resolver)
            val hint: String? = div.accessibility?.hint?.evaluate(resolver)

            (owner as DivBaseBinder).applyAccessibilityDescriptionAndHint(
               subject as View, description, hint
            )
         }
         1 -> {
            // The line height expression must evaluate to a Long, or the cast throws.
            applyLineHeight(
               owner as DivInputView, (subject as Expression<*>).evaluate(resolver) as Long,
               payload as DivSizeUnit
            )
         }
         else -> {
            val gradient = payload as DivLinearGradient
            (owner as DivTextBinder).c(
               subject as DivLineHeightTextView,
               (gradient.angle.evaluate(resolver) as Number).toLong(),
               gradient.colors.evaluate(resolver)
            )
         }
      }
   }
}
