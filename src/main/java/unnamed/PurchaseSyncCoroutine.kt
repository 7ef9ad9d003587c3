/*
 * Syncs purchase state with the billing service inside a coroutine. It gathers product-id-to-token
 * pairs from subscription and in-app queries, then either trusts an earlier subscription check or
 * verifies the tokens and updates premium status. Both completing paths mark billing as synced
 * with status 3.
 */
package unnamed

import com.android.billingclient.api.Purchase
import com.lorvivia.billing.Billing
import com.lorvivia.billing.isOk
import java.util.HashMap

class PurchaseSyncCoroutine(private val billing: Billing) {

    suspend fun run() {
        // If billing is not ready, the method returns without touching synced or billingStatus.
        if (!billing.isReady()) {
            return
        }

        val skuToToken: HashMap<String, String> = HashMap()
        // query subscriptions
        val subsResult = billing.billingAdapter.querySubscriptions()
        val productSubs: List<Purchase> = subsResult.second
        if (productSubs.isNotEmpty()) {
            for (p in productSubs) {
                // Only the first product id of each purchase is used as the key.
                skuToToken[p.products[0]] = p.purchaseToken
            }
        }
        // query in-app purchases
        val productPurchases = billing.billingAdapter.queryInApps()
        val productS: List<Purchase> = productPurchases.second
        if (productS.isNotEmpty()) {
            for (p in productS) {
                // In-app entries are written after subscriptions, so an in-app purchase overwrites
                // a subscription token that has the same product id.
                skuToToken[p.products[0]] = p.purchaseToken
            }
        }
        // When a subscription check has already been done, both queries still run, but their
        // tokens are not verified.
        if (billing.subscriptionManager.subscriptionChecked) {
            billing.synced = true
            billing.billingStatus = 3
            return
        }
        val code = billing.productsManager.verifyProductsAsync(skuToToken).await()

        // Premium status depends only on whether the verification code counts as OK.
        val isPremium: Boolean = isOk(code)
        billing.subscriptionManager.checkSubscription(isPremium)
        billing.synced = true
        billing.billingStatus = 3
    }
}
