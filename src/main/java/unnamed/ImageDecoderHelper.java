/*
 * Sets the given ImageDecoder's memory size policy to 0, which is MEMORY_POLICY_LOW_RAM.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class ImageDecoderHelper {
   public static void applyMemorySizePolicy(ImageDecoder imageDecoder) {
      imageDecoder.setMemorySizePolicy(0);
   }
}
