/*
 * Routes each emitted value to one of seven handlers picked by index: full preview overlay,
 * parallax grid feed state, collection membership, sort selection, download states for two video
 * feeds, and video wallpaper preview visibility. Each branch casts target and value to the types
 * it expects, so a mismatched pair throws ClassCastException. Only the membership branch returns
 * something other than Unit.
 */
package unnamed

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorvivia.paginate.Paginate.PaginateState
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.internal.ktx.isAddedView
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.model.SortItem
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxFeedState
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxGridFeedFragment
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment
import com.lorvivia.lorvivia_parallax.sortdialog.SortDialogFragment
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedItemState
import com.lorvivia.lorvivia_parallax.video.feed.VideoGridFeedFragment
import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment

// Dispatches on index to one of several unrelated callbacks
class UiStateConsumer(val target: Any, val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val fragment = target as FullPreviewFragment
                // The overlay is only updated while the fragment is added, so values arriving
                // after it is detached are ignored.
                if (fragment.isAdded) {
                    fragment.updateOverlay(value as Boolean)
                }
            }

            1 -> {
                val fragment = target as ParallaxGridFeedFragment
                val state = value as ParallaxFeedState
                // Read from the adapter before any view changes, so it reflects the items shown
                // before this state.
                val contentPresent: Boolean = fragment.adapter.itemCount > 0
                // Every feed state ends a pull-to-refresh gesture, whichever branch follows.
                fragment.binding.contentRefresh.isRefreshing = false
                when (state) {
                    is ParallaxFeedState.Loading -> {
                        val paginate = fragment.noPaginate
                        // Gets the same reset state as the Content branch: a false content flag
                        // and an empty message.
                        paginate?.setState(PaginateState.Error(false, ""))
                        // Full-screen progress shows only while nothing is listed yet; with items
                        // present it stays hidden.
                        fragment.binding.progress.setVisible(!contentPresent)
                        fragment.binding.errorView.setVisible(false)
                        fragment.binding.contentEmptyGrid.setVisible(false)
                        fragment.binding.contentEmptyGridSimilar.setVisible(false)
                    }

                    is ParallaxFeedState.Error -> {
                        // Marks the adapter for a full redraw once content arrives again; the
                        // Content branch consumes this flag.
                        fragment.needsAdapterRefresh = true
                        fragment.noPaginate?.let {
                            it.setState(
                                PaginateState.Error(
                                    contentPresent,
                                    fragment.resources.getString(state.errorMessageRes)
                                )
                            )
                        }
                        fragment.binding.progress.setVisible(false)
                        fragment.binding.errorView.setErrorMessageText(state.errorMessageRes)
                        // The error view only covers an empty grid; with items shown it stays
                        // hidden and the paginate state above carries the message.
                        fragment.binding.errorView.setVisible(!contentPresent)
                        fragment.binding.contentEmptyGrid.setVisible(false)
                        fragment.binding.contentEmptyGridSimilar.setVisible(false)
                        fragment.refreshState()
                    }

                    is ParallaxFeedState.Content -> {
                        fragment.noPaginate?.let { paginate -> paginate.setState(PaginateState.Error(false, "")) }
                        fragment.binding.progress.setVisible(false)
                        // The list shows only for non-empty content. Empty content shows exactly
                        // one empty view, chosen by category id, and a null query counts as not
                        // -4.
                        fragment.binding.contentListGrid.setVisible(!state.isEmpty())
                        fragment.binding.errorView.setVisible(false)
                        // Category id -4 has its own empty view
                        fragment.binding.contentEmptyGrid.setVisible(state.isEmpty() && fragment.imageQuery?.categoryId != -4)
                        fragment.binding.contentEmptyGridSimilar.setVisible(state.isEmpty() && fragment.imageQuery?.categoryId == -4)
                        // The flag set by an Error state triggers a full refresh, then is cleared
                        // even if it was already false.
                        if (fragment.needsAdapterRefresh) {
                            fragment.adapter.notifyDataSetChanged()
                        }
                        fragment.needsAdapterRefresh = false
                        fragment.refreshState()
                    }
                }
            }

            2 -> return (target as Collection<*>).contains(value)
            3 -> {
                val fragment = target as SortDialogFragment
                val sort = value as SortItem
                // The sort is stored as its enum ordinal, and the same ordinal goes into the
                // result extras.
                fragment.selectedSort = sort.ordinal
                fragment.updateLabels()
                val intent = Intent()
                val bundle = Bundle()
                bundle.putInt("key_sort", sort.ordinal)
                // The changed flag is read from the fragment after updateLabels has run.
                bundle.putBoolean("key_sort_changed", fragment.sortChanged)
                intent.putExtras(bundle)
                // Requires a target fragment; the result goes to it directly with RESULT_OK, and
                // the dialog is dismissed only afterwards.
                fragment.targetFragment!!.onActivityResult(fragment.targetRequestCode, RESULT_OK, intent)
                fragment.dismiss()
            }

            4 -> {
                val fragment = target as VideoFeedFragment
                // DownloadUnable shows a connection error message; the four download lifecycle
                // states update the matching item by id; any other state is ignored.
                when (val state = value as VideoFeedItemState) {
                    is VideoFeedItemState.DownloadUnable -> fragment.showTopMessage(R.string.error_internet)
                    is VideoFeedItemState.DownloadError,
                    is VideoFeedItemState.DownloadFinished,
                    is VideoFeedItemState.DownloadStart,
                    is VideoFeedItemState.DownloadCanceled -> fragment.adapter.updateItemState(state.id, state)

                    else -> {}
                }
            }

            5 -> {
                val fragment = target as VideoGridFeedFragment
                // Same handling as index 4, applied to the grid variant of the video feed.
                when (val state = value as VideoFeedItemState) {
                    is VideoFeedItemState.DownloadUnable -> fragment.showTopMessage(R.string.error_internet)
                    is VideoFeedItemState.DownloadError,
                    is VideoFeedItemState.DownloadFinished,
                    is VideoFeedItemState.DownloadStart,
                    is VideoFeedItemState.DownloadCanceled -> fragment.adapter.updateItemState(state.id, state)

                    else -> {}
                }
            }

            else -> {
                val fragment = target as VideoWallpaperFragment
                // Visibility changes are skipped unless isAddedView holds.
                if (fragment.isAddedView) {
                    // A value of 2 shows both the preview and the progress indicator; any other
                    // Int, say 3, hides both with GONE.
                    if (value as Int == 2) {
                        fragment.binding.itemPlayerPreview.visibility = View.VISIBLE
                        fragment.binding.playerProgress.visibility = View.VISIBLE
                    } else {
                        fragment.binding.itemPlayerPreview.visibility = View.GONE
                        fragment.binding.playerProgress.visibility = View.GONE
                    }
                }
            }
        }
        return Unit
    }
}
