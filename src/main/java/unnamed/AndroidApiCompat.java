/*
 * Static pass-through helpers. Each one calls a single framework method on the object it is given,
 * so callers reach these platform calls through one class.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Insets;
import android.media.MediaFormat;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public final class AndroidApiCompat {
    public static float getPixelAspectRatio(MediaFormat mediaFormat) {
        // Yields 1.0, meaning square pixels, when the format has no pixel-width-height-ratio-float
        // entry.
        return mediaFormat.getFloat("pixel-width-height-ratio-float", 1.0F);
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static void setContextualActionsAllowed(Notification.Builder builder, boolean allowed) {
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
