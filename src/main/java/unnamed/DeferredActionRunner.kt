/*
 * Runs one of several deferred actions chosen by kind, each on the target it was built with. The
 * kinds cover making an array iterator, preparing the full-size preview image, releasing an
 * auto-closer reference, paging a grid feed, and answering whether a video feed should stop
 * loading. Side-effect actions return Unit, and the rest return a value.
 */
package unnamed

import android.view.View
import androidx.room.InvalidationTracker
import com.lorvivia.lorvivia_parallax.parallax.ParallaxWallpapersTaskManager
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxGridFeedFragment
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment
import com.lorvivia.lorvivia_parallax.video.feed.VideoGridFeedFragment

class DeferredActionRunner(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return (target as Array<*>).iterator()
            }
            1 -> {
                val fragment = target as FullPreviewFragment
                val context = fragment.requireContext()
                // When the full-size files are not present locally, the preview shows a progress
                // view and starts a download that reports through the fragment's callback;
                // otherwise it records the image as the preview and marks it ready at once.
                if (!ParallaxWallpapersTaskManager.checkFiles(context, fragment.image.variations.full)) {
                    fragment.updateViews()
                    // The non-null assertion throws if the binding has no progress view.
                    fragment.binding.surfaceGlProgress!!.apply {
                        visibility = View.VISIBLE
                        start()
                    }
                    fragment.viewModel.download(fragment.image.variations.full, fragment.downloadCallback)
                } else {
                    fragment.viewModel.setPrefsParallaxImagePreview(fragment.image.variations.full)
                    fragment.updateViews()
                    fragment.isImageReady = true
                }
                return Unit
            }
            2 -> {
                // The tracker's auto-closer may be null, in which case nothing is released.
                val autoCloser = (target as InvalidationTracker).h
                autoCloser?.decrementCountAndScheduleClose()
                return Unit
            }
            3 -> {
                (target as ParallaxGridFeedFragment).loadMore()
                return Unit
            }
            // Returns true when the view model says no more items are needed, the inverse of
            // needLoadMore; every kind other than 0 to 4 does the same check for the grid feed.
            4 -> return !(target as VideoFeedFragment).viewModel.needLoadMore
            else -> return !(target as VideoGridFeedFragment).viewModel.needLoadMore
        }
    }
}
