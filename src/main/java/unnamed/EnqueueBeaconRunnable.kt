/*
 * Records a beacon request stamped with the current clock time and passes it to the worker's
 * sending logic together with the flush flag.
 */
package unnamed

import android.net.Uri
import com.yandex.android.beacon.SendBeaconWorkerImpl
import com.yandex.div.internal.util.Clock
import org.json.JSONObject

class EnqueueBeaconRunnable
constructor(
    private val worker: SendBeaconWorkerImpl,
    private val url: Uri,
    private val headers: Map<String, String>,
    private val body: JSONObject?,
    private val flush: Boolean
) : Runnable {
    override fun run() {
        // The time is read before the request is built, so the request carries its enqueue time.
        val time = Clock.get().currentTimeMs
        val value = worker.d.a.value

        val request = value.b.add(url, headers, time, body)

        value.c.push(request)
        value.e()

        // Runs after the push and e(), receiving the same request and the flush flag.
        worker.d.a(flush, worker.d.a.value, request)
    }
}
