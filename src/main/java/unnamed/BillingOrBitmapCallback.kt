/*
 * Adapts two unrelated callbacks to one two-argument function type chosen by kind: 0 forwards a
 * billing result and optional purchase list to the owner's purchase-update handler, any other kind
 * adds an Int-and-Bitmap layer to the engine's renderer.
 */
package unnamed

import android.graphics.Bitmap

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.lorvivia.billing.Billing
import com.lorvivia.lorvivia_parallax.parallax.lib.engine.GLEngine

class BillingOrBitmapCallback(val owner : Any, val kind : Int) : (Any?, Any?) -> Unit {

    override fun invoke(first : Any?, second : Any?) {
        // Casts are unchecked, so a kind paired with the wrong owner or argument types throws
        // ClassCastException.
        when(kind) {
            0 -> {
                (owner as Billing).onPurchasesUpdated.invoke(first as BillingResult, second as List<Purchase>?)
            }

            else -> {
                (owner as GLEngine).renderer.addBitmapLayer(first as Int, second as Bitmap)
            }
        }
    }
}
