/*
 * Function object that formats any value with toMessageFormat, with one shared instance for reuse.
 */
package unnamed

import com.yandex.div.evaluable.toMessageFormat

class MessageFormatLambda : Function1<Any, Any?> {
    override operator fun invoke(it: Any): Any? = it.toMessageFormat()

    companion object {
        @JvmField val instance: Function1<Any, Any?> = MessageFormatLambda()
    }
}
