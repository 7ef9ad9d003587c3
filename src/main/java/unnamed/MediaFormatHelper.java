/*
 * Static wrappers over MediaFormat and View calls; the two getters return -1 instead of failing
 * when the format lacks the frame-rate or color-standard key.
 */
package unnamed;

import android.media.MediaFormat;
import android.view.View;

public final class MediaFormatHelper {
    public static float getFrameRate(MediaFormat mediaFormat) {
        return mediaFormat.getFloat("frame-rate", -1.0f);
    }

    public static int getColorStandard(MediaFormat mediaFormat) {
        return mediaFormat.getInteger(MediaFormat.KEY_COLOR_STANDARD, -1);
    }

    public static void setTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }
}
