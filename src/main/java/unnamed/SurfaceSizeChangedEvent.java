/*
 * Listener event that calls onSurfaceSizeChanged with a width and height fixed at construction, so
 * every Player.Listener it is dispatched to sees the same size.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class SurfaceSizeChangedEvent implements ListenerSet.Event {
    public final int width;
    public final int height;

    public SurfaceSizeChangedEvent(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onSurfaceSizeChanged(this.width, this.height);
    }
}
