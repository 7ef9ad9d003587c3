/*
 * List validator whose kind selects one of several div types, yet every kind applies the same
 * rule: the list must hold at least one element. An empty list is always invalid, and any
 * non-empty list is valid for every kind. The branches differ only in the companion object they
 * reference, which does not affect the result.
 */
package unnamed

import com.yandex.div.internal.parser.ListValidator
import com.yandex.div2.DivGallery
import com.yandex.div2.DivGridTemplate
import com.yandex.div2.DivImageTemplate
import com.yandex.div2.DivPagerTemplate
import com.yandex.div2.DivSeparatorTemplate
import com.yandex.div2.DivTabs
import com.yandex.div2.DivTabsTemplate
import com.yandex.div2.DivTriggerTemplate
import com.yandex.div2.DivVideoTemplate

class NonEmptyListValidator(val kind: Int) : ListValidator<Any> {
   override fun isValid(list: List<Any>): Boolean {
      val valid: Boolean
      val companion: Any
      when (kind) {
         0 -> {
            companion = DivGallery.Companion
            // Example: an empty list gives 0 >= 1, which is false, while a one-element list gives
            // true.
            valid = list.size >= 1
         }
         1 -> {
            companion = DivGridTemplate.Companion
            valid = list.size >= 1
         }
         2 -> {
            companion = DivImageTemplate.Companion
            valid = list.size >= 1
         }
         3 -> {
            companion = DivPagerTemplate.Companion
            valid = list.size >= 1
         }
         4 -> {
            companion = DivSeparatorTemplate.Companion
            valid = list.size >= 1
         }
         5 -> {
            companion = DivTabs.Companion
            valid = list.size >= 1
         }
         6 -> {
            companion = DivTabsTemplate.Companion
            valid = list.size >= 1
         }
         7 -> {
            companion = DivTriggerTemplate.Companion
            valid = list.size >= 1
         }
         else -> {
            // Any kind above 7, or a negative one, lands here and follows the same rule.
            companion = DivVideoTemplate.Companion
            valid = list.size >= 1
         }
      }

      return valid
   }
}
