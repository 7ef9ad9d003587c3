/*
 * Closing detaches callback from the observer entry that resolver's f holds for rawExpression; if
 * that entry is absent, close does nothing.
 */
package unnamed

import com.yandex.div.core.Disposable
import com.yandex.div.core.expression.ExpressionResolverImpl

class ExpressionObserverDisposable(
        val resolver: ExpressionResolverImpl,
        val rawExpression: String,
        val callback: () -> Unit
) : Disposable {

    override fun close() {
        resolver.run {
            f[rawExpression]?.removeObserver(callback)
        }
    }
}
