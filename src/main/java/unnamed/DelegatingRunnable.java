/*
 * Runnable whose run step only calls the static method E3.L.
 */
package unnamed;

import com.inmobi.media.E3;

public final class DelegatingRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        E3.L();
    }
}
