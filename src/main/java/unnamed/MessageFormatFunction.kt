/*
 * Stateless singleton that applies toMessageFormat to any non-null argument.
 */
package unnamed

import com.yandex.div.evaluable.toMessageFormat

object MessageFormatFunction : Function1<Any, Any?> {

    override fun invoke(p1: Any): Any? = p1.toMessageFormat()
}
