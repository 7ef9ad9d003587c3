/*
 * Glide Lifecycle that keeps a weak set of listeners and tells each new listener the current
 * state, read from the destroyed and started flags. Nothing in this class changes those flags or
 * notifies listeners that are already registered.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ActivityLifecycle implements Lifecycle {
    /**
     * Backed by a WeakHashMap, so listeners are held only weakly and one with no other references
     * can vanish without a removeListener call.
     */
    public final Set<LifecycleListener> listeners =
            Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
    public boolean destroyed;
    public boolean started;

    public ActivityLifecycle() {
    }

    @Override
    public final void addListener(@NonNull LifecycleListener listener) {
        listeners.add(listener);
        // Destroyed takes precedence over started, so a listener added after destruction gets only
        // onDestroy; with neither flag set it gets onStop.
        if (destroyed) {
            listener.onDestroy();
        } else if (started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public final void removeListener(@NonNull LifecycleListener listener) {
        listeners.remove(listener);
    }
}
