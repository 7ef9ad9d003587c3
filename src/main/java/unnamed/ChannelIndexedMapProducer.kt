/*
 * Forwards each element received from source to this producer after mapping it with its zero-based
 * position.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

suspend fun ProducerScope<Any?>.channelIndexedMap(
    source: ReceiveChannel<Any?>, mapper: suspend (Int, Any?) -> Any?
) {
    var index = 0
    for (element in source) {
        send(mapper(index++, element))
    }
}
