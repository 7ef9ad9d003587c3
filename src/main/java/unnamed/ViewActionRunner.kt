/*
 * Runs one action picked by an integer code, casting the captured target to the type that code
 * expects. It returns a value, an iterator, or Unit. Codes 0 to 6 have their own branches, and
 * every other value retries the video grid feed. Unlike the byte case in the sibling runner, code
 * 0 iterates signed bytes, while code 5 iterates unsigned shorts.
 */
package unnamed

import androidx.room.InvalidationTracker
import com.lorvivia.billing.core.isPaid
import com.lorvivia.lorvivia_parallax.internal.adapter.SnapPaginator
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxGridFeedFragment
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment
import com.lorvivia.lorvivia_parallax.video.feed.VideoGridFeedFragment

@OptIn(ExperimentalUnsignedTypes::class)
class ViewActionRunner(private val target: Any, private val type: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            // Signed iteration: byte -1 comes out as -1.
            0 -> (target as ByteArray).iterator()
            1 -> {
                (target as InvalidationTracker).h?.incrementCountAndEnsureDbIsOpen()
                Unit
            }
            2 -> (target as ParallaxGridFeedFragment).billing.subscription.isPaid
            3 -> {
                val paginator = target as SnapPaginator
                // Queues a SwitchRunnable with code 3 on the paginator's view, so it runs later
                // from that view's message queue rather than inside this call.
                paginator.view.post(SwitchRunnable(paginator, 3))
                Unit
            }
            4 -> {
                // Shows the overlay with its progress and hides the overlay error, leaving the
                // main content states as they are.
                with((target as SubscriptionFragment).binding) {
                    overlap.setVisible(true)
                    progressOverlap.setVisible(true)
                    errorViewOverlap.setVisible(false)
                }
            }
            // Short -1 is iterated as 65535.
            5 -> (target as ShortArray).asUShortArray().iterator()
            // Returns whatever errorRetry returns.
            6 -> (target as VideoFeedFragment).viewModel.errorRetry()
            else -> {
                (target as VideoGridFeedFragment).viewModel.errorRetry()
            }
        }
    }
}
