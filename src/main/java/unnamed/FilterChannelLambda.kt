package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

// Sends every element of channel for which predicate returns true
class FilterChannelLambda(
  val channel: ReceiveChannel<Any?>,
  val predicate: suspend (Any?) -> Boolean
) : suspend (ProducerScope<Any?>) -> Unit {
  override suspend fun invoke(scope: ProducerScope<Any?>) {
    // The loop ends when the channel closes; a close with an exception rethrows it here.
    for (element in channel) {
      if (predicate(element)) {
        // send suspends while the consumer lags, so the output keeps the input order.
        scope.send(element)
      }
    }
  }
}
