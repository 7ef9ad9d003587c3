/*
 * Starts a purchase sync in the given scope and returns its Deferred, whose await rethrows any
 * exception from run.
 */
package unnamed

import com.lorvivia.billing.Billing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class PurchaseSyncLauncher(
    private val scope: CoroutineScope,
    private val billing: Billing
) {

    /**
     * A new PurchaseSyncCoroutine is made on each call, so repeated calls start independent syncs.
     */
    fun start(): Deferred<Unit> = scope.async {
        PurchaseSyncCoroutine(billing).run()
    }
}
