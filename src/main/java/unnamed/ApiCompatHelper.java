package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.os.VibrationEffect;

public final class ApiCompatHelper {
    public static Intent registerExportedReceiver(Context context, IntentFilter intentFilter) {
        // A null receiver just returns the current sticky intent. Flag 4 is RECEIVER_NOT_EXPORTED.
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static AudioFocusRequest.Builder createFocusBuilder() {
        // 2 is AUDIOFOCUS_GAIN_TRANSIENT.
        return new AudioFocusRequest.Builder(2);
    }

    public static AudioFocusRequest.Builder copyFocusBuilder(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static VibrationEffect createVibration() {
        // 100 ms at the default amplitude (-1).
        return VibrationEffect.createOneShot(100L, -1);
    }
}
