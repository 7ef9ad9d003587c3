/*
 * Gives an expression subscriber a plain mutable list to hold its disposables.
 */
package unnamed

import com.yandex.div.core.Disposable
import com.yandex.div.internal.core.ExpressionSubscriber

class SubscriptionList : ExpressionSubscriber {
    override val subscriptions = mutableListOf<Disposable>()
}
