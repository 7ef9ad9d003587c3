/*
 * Bundles four unrelated zero-argument actions behind one Function0. Each branch casts target to
 * the type it needs, so a mismatched target throws ClassCastException. Any methodId other than 0,
 * 1 or 2 runs the last branch.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxGridFeedFragment
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxLinearFeedFragment
import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment

// Runs one of several actions on the target, chosen by methodId.
class FragmentActionFunction(
    val target: Any?,
    val methodId: Int,
) : Function0<Any> {
	override fun invoke(): Any {
		return when (this.methodId) {
			0 -> (this.target as ShortArray).iterator()
			// Yields true when the view model reports that no further loading is needed.
			1 -> (this.target as ParallaxGridFeedFragment).viewModel.needLoadMore.not()
			2 -> {
				(this.target as ParallaxLinearFeedFragment).viewModel.load(true)
				Unit
			}
			else -> {
				val fragment = this.target as VideoWallpaperFragment
				// The block only runs once the fragment's lifecycle reaches the resumed state.
				fragment.lifecycleScope.launchWhenResumed(VideoWallpaperWhenResumedBlock(fragment))
				Unit
			}
		}
	}
}
