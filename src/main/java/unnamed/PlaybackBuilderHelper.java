/*
 * Static helpers that each set one fixed string on an Android media builder and return what the
 * builder returns, so calls can be chained. One adds Dolby Vision as a supported HDR type, and the
 * other two set a player name on playback metrics.
 */
package unnamed;

import android.media.ApplicationMediaCapabilities;
import android.media.metrics.PlaybackMetrics;

public final class PlaybackBuilderHelper {
   public static ApplicationMediaCapabilities.Builder addDolbyVisionHdrType(ApplicationMediaCapabilities.Builder builder) {
      return builder.addSupportedHdrType("android.media.feature.hdr.dolby_vision");
   }

   public static PlaybackMetrics.Builder setExoPlayerName(PlaybackMetrics.Builder builder) {
      return builder.setPlayerName("ExoPlayerLib");
   }

   public static PlaybackMetrics.Builder setMedia3PlayerName(PlaybackMetrics.Builder builder) {
      return builder.setPlayerName("AndroidXMedia3");
   }
}
