package unnamed

import kotlin.collections.IndexedValue
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

// Sends every element of channel paired with its position, starting at 0
class IndexedChannelLambda(
  val channel: ReceiveChannel<Any?>
) : suspend (ProducerScope<IndexedValue<Any?>>) -> Unit {
  override suspend fun invoke(scope: ProducerScope<IndexedValue<Any?>>) {
    var index = 0
    for (element in channel) {
      // The post-increment gives the first element 0. After Int.MAX_VALUE the index wraps to
      // negative.
      scope.send(IndexedValue(index++, element))
    }
  }
}
