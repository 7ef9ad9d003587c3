/*
 * Handles a tap on a feed wallpaper. It records the click in the view model, cancels any earlier
 * wallpaper download with a notice, and then asks for storage permission. The preview page opens
 * only from inside the permission callback.
 */
package unnamed

import com.lorvivia.domain.ParallaxPreviewMode
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxGridFeedFragment

class FeedClickHandler(
        private val owner: ParallaxGridFeedFragment
) : Function3<Long, Int, ParallaxPreviewMode, Unit> {

    override fun invoke(wallpaperId: Long, position: Int, parallaxMode: ParallaxPreviewMode) {
        val viewModel = owner.viewModel

        viewModel.feedClickImage(
                wallpaperId,
                position
        )

        owner.cancelDownload(R.string.message_loading_wallpaper_previous_canceled, wallpaperId)

        owner.requestStoragePermission {
            with(owner) {
                openParallaxPreviewPage(wallpaperId, parallaxMode)
            }
        }
    }

}
