package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

// Drops elements while the consumer returns true, then forwards the first rejected element and the rest.
internal suspend fun <T> ProducerScope<T>.channelConsumeForwarder(
    channel: ReceiveChannel<T>,
    consumer: suspend (T) -> Boolean
) {
    for (element in channel) {
        if (consumer(element)) continue

        send(element)
        break
    }

    // This resumes the same channel, so the rejected element is not sent again. If the first loop
    // drained the channel, nothing happens.
    for (element in channel) {
        send(element)
    }
}
