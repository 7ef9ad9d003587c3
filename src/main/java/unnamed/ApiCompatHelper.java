/*
 * Static helpers around Android platform calls. They read the current sticky broadcast for a
 * filter registered as not exported, build audio focus requests asking for transient gain or
 * copied from an existing request, and create a short one-shot vibration effect.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.VibrationEffect;

public final class ApiCompatHelper {
    public static Intent registerExportedReceiver(Context context, IntentFilter intentFilter) {
        // A null receiver just returns the current sticky intent.
        return context.registerReceiver(null, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static AudioFocusRequest.Builder createFocusBuilder() {
        // The returned builder still needs build() before it becomes an AudioFocusRequest.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static AudioFocusRequest.Builder copyFocusBuilder(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static VibrationEffect createVibration() {
        // 100 ms at the default amplitude.
        return VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
