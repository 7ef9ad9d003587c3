/*
 * Supplier that derives a new player state from the stored one by clearing any error and setting
 * the playback state to Player.STATE_ENDED (4) for an empty timeline or Player.STATE_BUFFERING (2)
 * otherwise.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class PlayerStateSupplier implements Supplier {
    public final SimpleBasePlayer.State state;

    public PlayerStateSupplier(SimpleBasePlayer.State state) {
        this.state = state;
    }

    @Override
    public final Object get() {
        // The stored state is not modified; buildUpon starts a builder from its values.
        return this.state
                .buildUpon()
                .setPlayerError(null)
                .setPlaybackState(this.state.timeline.isEmpty() ? 4 : 2)
                .build();
    }
}
