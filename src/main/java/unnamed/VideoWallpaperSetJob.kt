package unnamed

import com.lorvivia.analytics.Analytics
import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The block the preview launches once the chooser has set the video wallpaper: the set event. */
class VideoWallpaperSetJob(
    private val fragment: VideoWallpaperFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Analytics.send(
            listOf("wallpaper", "set"),
            mapOf("id" to fragment.wallpaper.id.toString(), "image_type" to fragment.wallpaperType)
        )
    }
}
