/*
 * Sends Unit on the channel once every frequency milliseconds. The first send waits one full
 * delay, and the loop stops only through cancellation or a failing send.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

suspend fun ProducerScope<Unit>.periodicSend(
	frequency: Long
) {
	delay(frequency)
	while(true) {
		channel.send(Unit)
		delay(frequency)
	}
}
