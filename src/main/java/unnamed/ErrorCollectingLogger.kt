/*
 * Passes each parsing error to both environment members, b first and then a.
 */
package unnamed

import com.yandex.div.data.ErrorsCollectorEnvironment
import com.yandex.div.json.ParsingErrorLogger

class ErrorCollectingLogger(
    private val environment: ErrorsCollectorEnvironment
) : ParsingErrorLogger {

    override fun logError(e: Exception) {
        environment.b.add(e)
        environment.a.logError(e)
    }
}
