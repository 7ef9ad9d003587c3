package unnamed

import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment
import kotlinx.coroutines.CoroutineScope

/** After a rewarded unlock: once the preview is resumed, the video is open and its set runs. */
class VideoWallpaperWhenResumedBlock(private val fragment: VideoWallpaperFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.unlocked = true
        fragment.updateState()
        fragment.proceed()
    }
}
