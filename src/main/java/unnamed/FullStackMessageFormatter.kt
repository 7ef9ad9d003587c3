/*
 * Formats a Throwable as its full stack message with a " - " prefix. Any other argument fails the
 * cast.
 */
package unnamed

import com.yandex.div.core.view2.errors.getFullStackMessage

object FullStackMessageFormatter : (Any) -> Any? {
   override fun invoke(value: Any): Any {
      val builder = StringBuilder()
      builder.append(" - ")
      builder.append(getFullStackMessage(value as Throwable))
      return builder.toString()
   }
}
