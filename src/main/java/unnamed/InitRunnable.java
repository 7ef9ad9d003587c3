/*
 * Defers one of two initialization calls so it can run later as a Runnable. The constructor chosen
 * sets kind, and the shared fields are reused: context holds a Context or a tracker object, and
 * listener holds an init listener or a parameter map.
 */
package unnamed;

import android.content.Context;

import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import java.util.Map;

public final class InitRunnable implements Runnable {
    /**
     * Fixed by the constructor: 0 for SDK initialization, 1 for the tracker call.
     */
    public final int kind;
    /**
     * Holds a Context when kind is 0 and the tracker object when kind is 1.
     */
    public final Object context;
    public final String appId;
    /**
     * Holds a SdkInitializationListener when kind is 0 and a Map when kind is 1.
     */
    public final Object listener;
    public final long timeout;

    public InitRunnable(Context context, String appId, SdkInitializationListener listener, long timeout) {
        this.kind = 0;
        this.context = context;
        this.appId = appId;
        this.listener = listener;
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.context;
                SdkInitializationListener listener = (SdkInitializationListener) this.listener;
                long timeout = this.timeout;
                InMobiSdk.a(context, this.appId, listener, timeout);
                return;
            // Only kind 1 reaches here, because the two constructors set no other value.
            default:
                com.my.tracker.obfuscated.p.A((com.my.tracker.obfuscated.p) this.context, (Map) this.listener, this.appId, this.timeout);
                return;
        }
    }

    public InitRunnable(com.my.tracker.obfuscated.p tracker, Map params, String appId, long timeout) {
        this.kind = 1;
        this.context = tracker;
        this.listener = params;
        this.appId = appId;
        this.timeout = timeout;
    }
}
