package unnamed

import android.graphics.Bitmap
import com.android.billingclient.api.BillingResult
import com.lorvivia.billing.Billing
import com.lorvivia.lorvivia_parallax.parallax.lib.engine.GLEngine
import kotlinx.coroutines.launch

/**
 * A Function2 class that provides different operations based on the mode of operation.
 *
 * @param payload The payload object required for the operations.
 * @param mode The mode of operation defining the behavior of the function.
 *
 * MODE DESCRIPTION
 * 0 - Handles a billing result and its purchases in the billing scope
 * else - Adds a bitmap layer mask to the engine's renderer
 */
class ModeInvoker(
    @JvmField val payload: Any?,
    @JvmField val mode: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (mode) {
            // Mode 0 returns the Job from launch in Billing's scope. The purchase list may be
            // null.
            0 -> (payload as Billing).run {
                launch(block = Billing.PurchasesUpdatedBlock(arg1 as BillingResult, this, arg2 as List<*>?, null))
            }
            else -> (payload as GLEngine).run {
                renderer.addBitmapLayerMask(arg1 as Int, arg2 as Bitmap)
                Unit
            }
        }
    }
}
