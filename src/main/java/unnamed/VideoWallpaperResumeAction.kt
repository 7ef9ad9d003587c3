/*
 * Sets the ready flag before calling updateState, so the update sees the fragment as ready.
 */
package unnamed

import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment

suspend fun VideoWallpaperResumeBlock(target: VideoWallpaperFragment) {
	target.isReady = true
	target.updateState()
}
