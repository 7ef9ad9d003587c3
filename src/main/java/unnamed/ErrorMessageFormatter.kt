package unnamed

import com.yandex.div.core.view2.errors.getFullStackMessage
import com.yandex.div.json.ParsingException

/**
 * Formats an exception as a line of an error message
 */
object ErrorMessageFormatter: (Throwable) -> String {

    /**
     * Format an exception as a line of an error message
     *
     * @param e is exception to format
     * @return formatted error message
     */
    override fun invoke(e: Throwable) =
        when(e) {
            is ParsingException -> " - ${e.reason}: ${e.getFullStackMessage()}"
            else -> " - ${e.getFullStackMessage()}"
        }

}
