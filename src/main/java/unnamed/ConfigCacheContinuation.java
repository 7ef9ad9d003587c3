/*
 * Runs after a config write succeeds. If updateInMemory is true, then while holding the cache
 * client's lock it stores in the client's field c a task already completed with the written
 * container. In both cases it returns a completed task holding that same container, so the chain
 * carries on with it.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.HashMap;

public final class ConfigCacheContinuation implements SuccessContinuation {
    public final ConfigCacheClient cacheClient;
    public final boolean updateInMemory;
    public final ConfigContainer container;

    public ConfigCacheContinuation(ConfigCacheClient configCacheClient, boolean z, ConfigContainer configContainer) {
        this.cacheClient = configCacheClient;
        this.updateInMemory = z;
        this.container = configContainer;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        ConfigCacheClient configCacheClient = this.cacheClient;
        boolean z = this.updateInMemory;
        ConfigContainer configContainer = this.container;
        // The preceding task's result is Void and never read; this continuation runs only when
        // that task succeeded.
        Void ignored = (Void) obj;
        HashMap hashMap = ConfigCacheClient.d;
        if (z) {
            // Locking on the client object orders this write to c with any other code that
            // synchronizes on the same client.
            synchronized (configCacheClient) {
                configCacheClient.c = Tasks.forResult(configContainer);
            }
        } else {
            configCacheClient.getClass();
        }
        return Tasks.forResult(configContainer);
    }
}
