/*
 * Dispatches on kind to one of several unrelated handlers. target is the captured receiver and
 * value is the invocation argument. Kinds 0 and 1 are collection helpers and 2 closes the settings
 * screen. Kind 3 appends a string to a list. Kinds 4 and 5 render a VideoFeedState onto the list
 * and grid feed fragments. Every other kind reports a player error for the wallpaper fragment at
 * most once. Every cast is unchecked, so a kind paired with the wrong target or value type throws
 * ClassCastException.
 */
package unnamed

import android.view.View
import androidx.activity.OnBackPressedCallback
import com.google.android.exoplayer2.PlaybackException
import com.lorvivia.analytics.Analytics
import com.lorvivia.paginate.Paginate
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.internal.ktx.isAddedView
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.settings.SettingsActivity
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedState
import com.lorvivia.lorvivia_parallax.video.feed.VideoGridFeedFragment
import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment

class FeedStateHandler(

    private val target: Any?,

    private val kind: Int

) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {

            // This renders one element when printing a collection. An element that is the
            // collection itself prints a placeholder, so printing does not recurse forever. A null
            // element prints "null" through Kotlin's nullable toString.
            0 -> if (value === target) "(this Collection)" else value.toString()

            // Membership is tested with equals, and the Boolean is the result.
            1 -> (target as Array<Any?>).contains(value)

            2 -> {
                val settings = target as SettingsActivity
                val backPressedCallback = value as OnBackPressedCallback
                // The close is logged with type "system" before the activity finishes.
                Analytics.send(
                    listOf("settings", "close"),
                    mapOf("type" to "system")
                )
                settings.finish()
                Unit
            }

            3 -> {
                val item = target as ArrayList<String>
                val finish = value as String
                item.add(finish)
                Unit
            }

            4 -> {
                val feedFragment = target as VideoFeedFragment
                val state = value as VideoFeedState
                // This is read before any view changes. It decides whether loading or error is
                // shown inline by the paginator (items already exist) or full-screen (the list is
                // empty).
                val hasContent = feedFragment.adapter.itemCount > 0
                // The pull-to-refresh spinner is stopped for every state, not only Content.
                feedFragment.binding.contentRefresh.isRefreshing = false
                if (state is VideoFeedState.Loading) {
                    // With itemCount 0, the full-screen progress shows and showLoading(false)
                    // runs. With itemCount 5, progress hides and the paginator shows loading
                    // instead.
                    feedFragment.binding.progress.setVisible(!hasContent)
                    feedFragment.snapPaginator?.showLoading(hasContent)
                    feedFragment.binding.errorView.setVisible(false)
                } else if (state is VideoFeedState.Error) {
                    feedFragment.binding.progress.setVisible(false)
                    feedFragment.snapPaginator?.showError(hasContent,state.errorMessageRes)
                    feedFragment.binding.errorView.setErrorMessageText(state.errorMessageRes)
                    feedFragment.binding.errorView.setVisible(!hasContent)
                    feedFragment.binding.contentEmpty.setVisible(false)
                } else if (state is VideoFeedState.Content) {
                    feedFragment.binding.progress.setVisible(false)
                    feedFragment.snapPaginator?.showError(false)
                    feedFragment.snapPaginator?.showLoading(false)
                    feedFragment.binding.contentList.setVisible(true)
                    feedFragment.binding.errorView.setVisible(false)
                    // contentList stays visible even when empty, and the empty view is shown on
                    // top of it.
                    feedFragment.binding.contentEmpty.setVisible(state.isEmpty())
                    // An empty result clears the adapter, so items from an earlier load do not
                    // remain.
                    if (state.isEmpty()) {
                        feedFragment.adapter.clear()
                    }
                }
                Unit
            }

            5 -> {
                val gridFragment = target as VideoGridFeedFragment
                val state = value as VideoFeedState
                val hasContent = gridFragment.adapter.itemCount > 0
                gridFragment.binding.contentRefresh.isRefreshing = false
                if (state is VideoFeedState.Loading) {
                    // Loading and Content both set Error(false, "") on the paginator. Only the
                    // Error branch passes hasContent and a message.
                    gridFragment.noPaginate?.setState(Paginate.PaginateState.Error(false, ""))
                    gridFragment.binding.progress.setVisible(!hasContent)
                    gridFragment.binding.errorView.setVisible(false)
                    gridFragment.binding.contentEmptyGrid.setVisible(false)
                    gridFragment.binding.contentEmptyGridSimilar.setVisible(false)
                } else if (state is VideoFeedState.Error) {
                    // The message resource id is resolved to text here because the paginator state
                    // takes a String.
                    gridFragment.noPaginate?.setState(Paginate.PaginateState.Error(hasContent, gridFragment.resources.getString(state.errorMessageRes)))
                    gridFragment.binding.progress.setVisible(false)
                    gridFragment.binding.errorView.setErrorMessageText(state.errorMessageRes)
                    gridFragment.binding.errorView.setVisible(!hasContent)
                    gridFragment.binding.contentEmptyGrid.setVisible(false)
                    gridFragment.binding.contentEmptyGridSimilar.setVisible(false)
                    // updatePaginate runs after Error and Content but not after Loading.
                    gridFragment.updatePaginate()
                } else if (state is VideoFeedState.Content) {
                    gridFragment.noPaginate?.setState(Paginate.PaginateState.Error(false, ""))
                    gridFragment.binding.progress.setVisible(false)
                    // Unlike the list fragment, the grid hides itself when empty and shows both
                    // empty views instead.
                    gridFragment.binding.contentListGrid.setVisible(!state.isEmpty())
                    gridFragment.binding.errorView.setVisible(false)
                    gridFragment.binding.contentEmptyGrid.setVisible(state.isEmpty())
                    gridFragment.binding.contentEmptyGridSimilar.setVisible(state.isEmpty())
                    // The whole grid is redrawn because the adapter is not told which items
                    // changed.
                    gridFragment.adapter.notifyDataSetChanged()
                    gridFragment.updatePaginate()
                }
                Unit
            }

            else -> {
                val wallpaperFragment = target as VideoWallpaperFragment
                val error = value as PlaybackException?
                if ( ! wallpaperFragment.errorSent && wallpaperFragment.wallpaper != null) {
                    // The flag is set before the UI and analytics work, so any later error
                    // callback skips this block.
                    wallpaperFragment.errorSent = true

                    // Error views are touched only while the fragment's view is attached.
                    if(wallpaperFragment.isAddedView()) {
                        wallpaperFragment.binding.playerErrorView.setErrorMessageText(R.string.error_retry_file)
                        wallpaperFragment.binding.playerErrorViewWrapper.visibility = View.VISIBLE
                    }
                    // The message comes from the error's cause. It is null when the error or its
                    // cause is null, and it is then sent as a null value.
                    var msg : String? = error?.cause?.message
                    msg?.let {
                        // Long messages are cut to 100 characters. For example, a 250-character
                        // message sends only its first 100.
                        if(msg!!.length > 100) {
                            msg = msg!!.substring(0, 100)
                        }
                    }
                    wallpaperFragment.analytics.sendEventToDifferentServices(
                        listOf("wallpaper", "show", "items", "error"), mapOf(
                            Pair(
                                    "id",
                                    wallpaperFragment.wallpaper!!.id.toString()
                            ), Pair(
                                    "image_type",
                                    wallpaperFragment.wallpaperType
                            ), Pair(
                                "value",
                                msg
                        )
                        )
                    )
                    // startTime is reset to 0 after the error is reported.
                    wallpaperFragment.startTime = 0
                }
                Unit
            }
        }
    }
}
