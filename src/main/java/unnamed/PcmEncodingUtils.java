/*
 * Reads the exo-pcm-encoding integer from a MediaFormat, or -1 when the key is absent.
 */
package unnamed;

import android.media.MediaFormat;

public final class PcmEncodingUtils {
    public static int getPcmEncoding(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("exo-pcm-encoding", -1);
    }
}
