/*
 * Holds everything needed to send one beacon request, so the work can run off the caller's thread.
 * The timestamp is taken when run executes, not when the Runnable is constructed.
 */
package unnamed

import android.net.Uri
import com.yandex.android.beacon.BeaconItem
import com.yandex.android.beacon.SendBeaconWorkerImpl
import com.yandex.android.net.CookieStorage
import com.yandex.div.internal.util.Clock
import org.json.JSONObject

internal class BeaconSendRunnable(
  val worker: SendBeaconWorkerImpl, val url: Uri,
  val headers: Map<String, String>, val cookieStorage: CookieStorage, val json: JSONObject?,
  val mustBeSentOnTrustedUrl: Boolean,
) : Runnable {
  override fun run() {
    // Queues a non-persistent beacon and then hands it to the worker
    val beaconWorker = worker.d
    val currentTimeMs = Clock.get().currentTimeMs
    val workerDataLazy = beaconWorker.a
    val workerData = workerDataLazy.value as SendBeaconWorkerImpl.WorkerData
    val item = BeaconItem.NonPersistent(
      this.url,
      this.headers,
      this.json,
      currentTimeMs, this.cookieStorage
    )
    workerData.c.push(item)
    workerData.e()
    // mustBeSentOnTrustedUrl is used only in this call; the queued item itself is built without
    // it.
    beaconWorker.a(
      this.mustBeSentOnTrustedUrl,
      workerDataLazy.value as SendBeaconWorkerImpl.WorkerData,
      item
    )
  }

}
