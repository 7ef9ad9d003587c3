/*
 * ListenerSet event that gives each Player.Listener the audio session id captured when the event
 * was built.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AudioSessionIdEvent implements ListenerSet.Event {
    public final int audioSessionId;

    public AudioSessionIdEvent(int i) {
        this.audioSessionId = i;
    }

    /**
     * The object is cast to Player.Listener, so any other listener type throws here.
     */
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onAudioSessionIdChanged(this.audioSessionId);
    }
}
