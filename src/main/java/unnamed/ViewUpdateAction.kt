/*
 * Runs one of several callback actions chosen by input on the object held in index, with p1 as the
 * callback argument. Inputs 0 and 1 pass a completion cause on to a channel or a future, 2
 * refreshes a feed, and 3 closes the subscription screen. Input 4 and all other values map a state
 * code in p1 to progress and preview visibility on a feed or grid adapter holder.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import com.lorvivia.analytics.Analytics
import com.lorvivia.domain.VideoWallpaper
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxLinearFeedFragment
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment
import com.lorvivia.lorvivia_parallax.video.feed.BufferingProgressLambda
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedAdapter
import com.lorvivia.lorvivia_parallax.video.feed.VideoGridFeedAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.launch
import java.util.concurrent.CompletableFuture

class ViewUpdateAction(val index: Any, val input: Int) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (input) {
            // p1 may be null, which cancels the channel without a cause.
            0 -> (index as ReceiveChannel<*>).cancelConsumed(p1 as Throwable?)
            1 -> {
                // A null throwable completes the future normally with Unit; any other throwable
                // fails it with that throwable.
                val i = p1 as Throwable?
                if (i != null) {
                    (index as CompletableFuture<Unit>).completeExceptionally(i)
                } else
                    (index as CompletableFuture<Unit>).complete(Unit)
            }
            2 -> {
                index as ParallaxLinearFeedFragment
                (p1 as Pair<*, *>).let {
                    // Only the pair's second element is used; an empty list is skipped so the
                    // adapter keeps its current items.
                    if ((it.second as Collection<*>).isNotEmpty()) {
                        index
                            .adapter
                            .update(it.second as List<VideoWallpaper>)
                    }
                }
            }
            3 -> {
                index as SubscriptionFragment
                p1 as OnBackPressedCallback
                // Records the close as a system-type event before navigating back.
                Analytics.send(listOf("subscription", "close"), mapOf("type" to "system"))

                index.navigationInterface.toPreviousScreen()

            }
            4 -> {
                index as VideoFeedAdapter.Holder
                // Code 1 hides progress, 2 shows the bar, and 3 also hides the preview; other
                // codes do nothing.
                when (p1 as Int) {
                    1 -> index.hideProgress()
                    2 -> {
                        index.itemView.findViewById<ProgressBar>(R.id.item_player_progress).visibility = View.VISIBLE
                    }
                    3 -> {
                        index.hideProgress()
                        index.binding.itemPlayerPreview.visibility = View.GONE
                    }
                }
            }
            else -> {
                index as VideoGridFeedAdapter.Holder
                val binding = index.binding
                when (p1 as Int) {
                    1 -> {
                        binding.progress.visibility = View.GONE
                    }
                    2 -> {
                        // Progress appears only when the holder has a wallpaper id that the
                        // adapter has not loaded yet.
                        val id = index.wallpaper?.id
                        if (id != null && !index.adapter.isLoaded(id)) {
                            binding.progress.visibility = View.VISIBLE
                            index.onBufferingStarted()
                            // The null check stops repeated code-2 calls from launching extra
                            // progress coroutines; code 3 cancels the scope and clears the field
                            // so a later buffering can start a new one.
                            if (index.previewJob == null) {
                                val scope = CoroutineScope(Dispatchers.Main)
                                index.previewJob = scope
                                scope.launch(block = BufferingProgressLambda(index, null) as suspend CoroutineScope.() -> Unit)
                            }
                        }
                    }
                    3 -> {
                        index.previewJob?.cancel()
                        index.previewJob = null
                        binding.progress.visibility = View.GONE
                        binding.itemPlayerPreview.visibility = View.GONE
                    }
                }
            }
        }
    }
}
