/*
 * Pairs a target with a kind in a no-argument function whose invoke casts the target as the kind
 * requires and returns either the result or Unit.
 */
package unnamed

import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxGridFeedFragment
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment

// kind selects which action runs on the target
class FragmentAction(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as DoubleArray).iterator()
        // Opens the rewarded ad before the "set" action
        1 -> {
            val fragment = target as FullPreviewFragment
            val action = FragmentActions(fragment, 1)
            // Without a rewarded adapter nothing happens, and the set action is never handed on as
            // a callback.
            fragment.ads.getRewardedAdapter()?.let { adapter ->
                adapter.setActionType("set")
                fragment.rewardCallback = CallbackActions(action, 2)
                fragment.openAdsLoading()
            }
            Unit
        }
        else -> {
            (target as ParallaxGridFeedFragment).let { it.viewModel.load(true) }
            Unit
        }
    }
}
