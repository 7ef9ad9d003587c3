/*
 * Supplier whose kind picks what get builds, and it builds a new object on every call. Kind 0
 * returns a new DefaultMediaSourceFactory for the Context held in inner, using default extractors.
 * Any other kind returns a rebuilt copy of the held player state.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.common.base.Supplier;

public final class ValueSupplier implements Supplier {
    public final int kind;
    public final Object inner;

    public ValueSupplier(Object inner, int kind) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Object obj = inner;
                return new DefaultMediaSourceFactory((Context) obj, new DefaultExtractorsFactory());
            default:
                SimpleBasePlayer.State state = (SimpleBasePlayer.State) inner;
                // Device volume drops by one and is floored at zero, so 5 becomes 4 and 0 stays 0.
                // The held state itself is left as it was.
                return state.buildUpon().setDeviceVolume(Math.max(0, state.deviceVolume - 1)).build();
        }
    }
}
