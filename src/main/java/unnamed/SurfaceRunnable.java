/*
 * Runnable that captures a dispatcher, a Surface and a long, and on run passes all three to the
 * static f02.a_2.g method. The Surface is stored in a plain Object field.
 */
package unnamed;

import android.view.Surface;

import com.yandex.mobile.ads.impl.f02;

public final class SurfaceRunnable implements Runnable {
    public final f02.a_2 dispatcher;
    public final Object output;
    public final long time;

    public SurfaceRunnable(f02.a_2 dispatcher, Surface surface, long j) {
        this.dispatcher = dispatcher;
        this.output = surface;
        this.time = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        f02.a_2.g(this.dispatcher, this.output, this.time);
    }
}
