/*
 * Runs one of several small actions picked by an integer code, casting the captured target to the
 * type that code expects. The result is a property value, an iterator, or Unit for actions run
 * only for their effect, so a target of the wrong type throws ClassCastException.
 */
package unnamed

import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.ads.Ads
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment
import com.lorvivia.lorvivia_parallax.video.feed.VideoGridFeedFragment

@OptIn(ExperimentalUnsignedTypes::class)
class ActionRunner(private val target: Any, private val type: Int) : () -> Any {

    override fun invoke(): Any {
        // Codes 0 to 4 have their own branches, and every other value, negatives included, reloads
        // the video grid feed.
        return when (type) {
            0 -> (target as Ads).age
            1 -> (target as LongArray).iterator()
            2 -> {
                (target as FragmentActions).invoke()
                Unit
            }
            3 -> {
                // Hides every content state and the overlay, then shows the restore purchases menu
                // item.
                with((target as SubscriptionFragment).binding) {
                    progress.setVisible(false)
                    overlap.setVisible(false)
                    contentActive.setVisible(false)
                    contentNoActive.setVisible(false)
                    errorView.setVisible(false)
                    toolbar.menu.findItem(R.id.menu_item_purchases_restore).isVisible = true
                }
            }
            // The bytes are read as unsigned, so byte -1 comes out as 255.
            4 -> (target as ByteArray).asUByteArray().iterator()
            else -> {
                (target as VideoGridFeedFragment).viewModel.load(true)
                Unit
            }
        }
    }
}
