/*
 * Runs one of three callbacks, chosen by kind. Kind 0 clears the video wallpaper fragment's error
 * and loads the video again. Kind 1 reports a finished load. Any other kind looks up a regex match
 * group by index.
 */
package unnamed

import com.google.android.exoplayer2.source.LoadEventInfo
import com.lorvivia.analytics.Analytics
import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment

class VideoWallpaperAction(private val receiver: Any, private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (this@VideoWallpaperAction.kind) {
    0 -> with(receiver as VideoWallpaperFragment) {
      clearError()
      loadVideo()
    }

    // Reports the first completed load of the wallpaper once.
    1 -> with(receiver as VideoWallpaperFragment) {
      val info = p1 as LoadEventInfo?
      if (!isLoadCompletedSent && info != null && wallpaper != null) {
        isLoadCompletedSent = true
        // time adds the earlier attempt's duration, and cache is "true" only when no earlier time
        // was recorded; for example, a previous time of 0 and a load of 300 ms send time 300 and
        // cache "true".
        Analytics.send(listOf("wallpaper", "show", "items", "completed"), mapOf("id" to wallpaper!!.id.toString(), "image_type" to wallpaperType, "time" to (info.loadDurationMs + previousLoadTimeMs), "cache" to (if (previousLoadTimeMs != 0L) "false" else "true")))
        // Reset so an earlier attempt's time is not counted again.
        previousLoadTimeMs = 0L
      }
    }

    else -> (receiver as MatchGroupCollection)[p1 as Int]
  }
}
