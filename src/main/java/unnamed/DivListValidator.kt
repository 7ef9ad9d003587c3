/*
 * Accepts a list exactly when it has at least one element. Every classId branch applies the same
 * size check, so the id changes no result and an empty list always fails.
 */
package unnamed

import com.yandex.div.internal.parser.ListValidator

internal class DivListValidator<T : Any>(private val classId: Int) : ListValidator<T> {
   public override fun isValid(value: List<T>): Boolean {
      val valid: Boolean
      when (classId) {
         0 -> valid = value.size >= 1 // DivData
         1 -> valid = value.size >= 1 // DivFixedLengthInputMaskTemplate
         2 -> valid = value.size >= 1 // DivGifImageTemplate
         3 -> valid = value.size >= 1 // DivIndicator
         4 -> valid = value.size >= 1 // DivInputTemplate
         5 -> valid = value.size >= 1 // DivSliderTemplate
         6 -> valid = value.size >= 1 // DivStateTemplate
         else -> valid = value.size >= 1 // DivVideo
      }

      return valid
   }
}
