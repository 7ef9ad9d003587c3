/*
 * Static wrappers, each around a single platform call: saving styleable attribute data for a
 * CoordinatorLayout, setting an audio capture policy, and reading a caption service number from a
 * MediaFormat.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.media.MediaFormat;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class MediaUtils {
    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        // Passes 0 as the default style attribute and i as the default style resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, i);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }

    public static int getCaptionServiceNumber(MediaFormat mediaFormat) {
        // Returns -1 when the format has no caption-service-number key.
        return mediaFormat.getInteger("caption-service-number", -1);
    }
}
