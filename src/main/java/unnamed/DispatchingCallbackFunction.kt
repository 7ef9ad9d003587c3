/*
 * One Function1 serves five unrelated callbacks, chosen by dispatchType. Each branch casts target
 * and the argument to the types it expects. Branches that only have side effects return Unit,
 * while types 1 and 3 return a value computed from target and the argument. Any dispatchType
 * outside 0 to 3 takes the wallpaper-controls branch.
 */
package unnamed

import android.view.View

import com.google.android.gms.tasks.CancellationTokenSource
import com.lorvivia.analytics.Analytics
import com.lorvivia.lorvivia_parallax.databinding.FragmentVideoWallpaperBinding
import com.lorvivia.lorvivia_parallax.history.HistoryPagerFragment
import com.lorvivia.lorvivia_parallax.internal.BaseFragment
import com.lorvivia.lorvivia_parallax.video.feed.VideoGridFeedFragment
import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment

/** Shared function whose behaviour is chosen by [dispatchType]; [target] is the object it acts on. */
class DispatchingCallbackFunction(
    @JvmField val target: Any,
    @JvmField val dispatchType: Int,
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (dispatchType) {
            0 -> {
                val historyPagerFragment: BaseFragment = target as HistoryPagerFragment
                // Logs a system-triggered close of the history screen before navigating back.
                Analytics.send(listOf("history", "close"), mapOf(Pair("type", "system")))
                historyPagerFragment.navigationInterface.toPreviousScreen()
                return Unit
            }
            1 -> {
                val prefix: String = target as String
                // Concatenates target with the argument; for example "a" and "b" give "ab". A
                // non-String argument throws.
                return prefix + (obj as String)
            }
            2 -> {
                val cancellationTokenSource: CancellationTokenSource = target as CancellationTokenSource
                cancellationTokenSource.cancel()
                return Unit
            }
            3 -> {
                val videoGridFeedFragment: VideoGridFeedFragment = target as VideoGridFeedFragment
                // The argument must be a boxed Long, since a boxed Int fails the cast. The view
                // model's answer is returned unchanged.
                return videoGridFeedFragment.viewModel.checkIsLoading(obj as Long)
            }
            else -> {
                val videoWallpaperFragment: VideoWallpaperFragment = target as VideoWallpaperFragment
                val hideControls: Boolean = obj as Boolean
                // Views are touched only while the fragment is added; otherwise the call just
                // returns Unit.
                if (videoWallpaperFragment.isAdded) {
                    if (hideControls) {
                        val fragmentVideoWallpaperBinding: FragmentVideoWallpaperBinding = videoWallpaperFragment.binding
                        fragmentVideoWallpaperBinding.containerTop.visibility = View.GONE
                        fragmentVideoWallpaperBinding.toolsContainer.visibility = View.GONE
                        videoWallpaperFragment.binding.subscriptionPanelContainer.visibility = View.GONE
                    } else {
                        val fragmentVideoWallpaperBinding2: FragmentVideoWallpaperBinding = videoWallpaperFragment.binding
                        fragmentVideoWallpaperBinding2.containerTop.visibility = View.VISIBLE
                        val toolsContainer: View = fragmentVideoWallpaperBinding2.toolsContainer
                        // When controls are shown, the tools reappear only if a wallpaper player
                        // exists; otherwise they stay hidden.
                        toolsContainer.visibility = if (videoWallpaperFragment.wallpaperPlayer != null) View.VISIBLE else View.GONE
                        videoWallpaperFragment.binding.subscriptionPanelContainer.visibility = View.VISIBLE
                    }
                    // Runs after both the hide and the show paths, once visibility is set.
                    videoWallpaperFragment.refreshToolsState()
                }
                return Unit
            }
        }
    }
}
