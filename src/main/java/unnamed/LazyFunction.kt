/*
 * Defers one action, chosen by kind, until invoked: kind 0 iterates floats, 1 retries the feed's
 * view model, 2 sets up the subscription toolbar, 3 iterates unsigned ints, and any other kind
 * calls fn as a function.
 */
package unnamed

import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxLinearFeedFragment
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment

class LazyFunction(val fn: Any, val kind: Int) : () -> Any? {
    @OptIn(ExperimentalUnsignedTypes::class)
    override fun invoke(): Any? = when (kind) {
        0 -> (fn as FloatArray).iterator()
        1 -> (fn as ParallaxLinearFeedFragment).let {
            it.viewModel.errorRetry()
            Unit
        }
        2 -> (fn as SubscriptionFragment).let {
            it.binding.toolbar.apply {
                setNavigationOnClickListener(ClickListener(it, 3))
                inflateMenu(R.menu.menu_purchases_restore)
                setOnMenuItemClickListener(
                    DelegatingCallback(it)
                )
            }.let { Unit }
        }
        // Each int is read as unsigned, so an element -1 yields UInt.MAX_VALUE.
        3 -> (fn as IntArray).asUIntArray().iterator()
        else -> {
            (fn as () -> Unit)()
            Unit
        }
    }
}
