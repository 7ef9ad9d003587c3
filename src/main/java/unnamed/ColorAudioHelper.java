/*
 * One-line static wrappers for reading a color component, creating an audio focus request builder
 * and getting a job engine's binder.
 */
package unnamed;

import android.graphics.Color;
import android.media.AudioFocusRequest;
import android.os.IBinder;

import androidx.core.app.JobIntentService;

public final class ColorAudioHelper {
    /**
     * Index 1 means green only in RGB color spaces; in other models it is that model's second
     * component.
     */
    public static float getGreen(Color color) {
        return color.getComponent(1);
    }

    public static AudioFocusRequest.Builder newFocusRequestBuilder(int i) {
        return new AudioFocusRequest.Builder(i);
    }

    public static IBinder getEngineBinder(JobIntentService.JobServiceEngineImpl jobServiceEngineImpl) {
        return jobServiceEngineImpl.getBinder();
    }
}
