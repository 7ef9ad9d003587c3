/*
 * Listener event built from a player state snapshot. Kind 0 reports the state's volume through
 * onVolumeChanged, and every other kind reports its playback state through onPlaybackStateChanged.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class StateChangeEvent implements ListenerSet.Event {
    public final int kind;
    public final SimpleBasePlayer.State inner;

    public StateChangeEvent(SimpleBasePlayer.State state, int kind) {
        this.kind = kind;
        this.inner = state;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (kind) {
            case 0:
                ((Player.Listener) listener).onVolumeChanged(this.inner.volume);
                return;
            default:
                ((Player.Listener) listener).onPlaybackStateChanged(this.inner.playbackState);
                return;
        }
    }
}
