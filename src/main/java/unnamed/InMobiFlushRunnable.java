/*
 * Runnable whose only action is the static call Jc.f.
 */
package unnamed;

import com.inmobi.media.Jc;

public final class InMobiFlushRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        Jc.f();
    }
}
