/*
 * One Function1 serves four callbacks chosen by dispatchType, and each branch casts target and the
 * argument to its own types. Type 1 adapts a predicate taking an index and a value so it accepts
 * an IndexedValue. The last branch merges newly loaded items into the grid adapter and then saves
 * the feed. Every value other than 0 to 2 reaches that last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.lorvivia.lorvivia_parallax.home.MainActivity
import com.lorvivia.lorvivia_parallax.model.VideoQueryFeed
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment
import com.lorvivia.lorvivia_parallax.video.feed.VideoGridFeedFragment

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

/** Shared function whose behaviour is chosen by [dispatchType]; [target] is the object it acts on. */
class DispatchingFunction(
    @JvmField val target: Any,
    @JvmField val dispatchType: Int,
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (dispatchType) {
            0 -> {
                val receiveChannel: ReceiveChannel<*> = target as ReceiveChannel<*>
                // A null argument is allowed and is passed on as the cancellation cause.
                receiveChannel.cancelConsumed(obj as Throwable?)
                return Unit
            }
            1 -> {
                val predicate: Function2<Int, Any?, Any?> = target as Function2<Int, Any?, Any?>
                val indexedValue: IndexedValue<*> = obj as IndexedValue<*>
                // Unpacks the pair into two arguments, so IndexedValue(2, x) calls predicate(2,
                // x). The result must be a Boolean or the cast throws.
                return predicate.invoke(indexedValue.index, indexedValue.value) as Boolean
            }
            2 -> {
                val videoFeedFragment: VideoFeedFragment = target as VideoFeedFragment
                videoFeedFragment.viewModel.errorRetry()
                return Unit
            }
            else -> {
                val videoGridFeedFragment: VideoGridFeedFragment = target as VideoGridFeedFragment
                var list: List<*> = obj as List<*>
                // Drop the items the adapter already shows
                if (videoGridFeedFragment.adapter.itemCount > 0) {
                    // subtract also removes repeats within the list and keeps first-occurrence
                    // order: [a, b, b, c] minus {a} gives [b, c].
                    list = list.subtract(videoGridFeedFragment.adapter.items.toSet()).toList()
                }
                // If every item was already shown, nothing is updated or saved.
                if (list.isNotEmpty()) {
                    videoGridFeedFragment.adapter.update(list as List<Nothing>)
                    // The saved feed uses the view model's full item list and count, not the
                    // filtered list. It is saved only when the host activity is a MainActivity.
                    val items: Collection<*> = videoGridFeedFragment.viewModel.items.list
                    if (items.isNotEmpty()) {
                        val activity: MainActivity? = videoGridFeedFragment.activity as? MainActivity
                        activity?.saveVideoQueryFeedAsync(
                            VideoQueryFeed(
                                videoGridFeedFragment.viewModel.imageQuery,
                                Pair(videoGridFeedFragment.viewModel.items.count, items),
                            )
                        )
                    }
                }
                return Unit
            }
        }
    }
}
