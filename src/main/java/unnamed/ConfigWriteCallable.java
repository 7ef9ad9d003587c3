/*
 * Callable that passes a config container to write on the cache client's field b and returns that
 * call's result; an IOException from the write propagates out of call.
 */
package unnamed;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ConfigWriteCallable implements Callable {
    public final ConfigCacheClient cacheClient;
    public final ConfigContainer container;

    public ConfigWriteCallable(ConfigCacheClient configCacheClient, ConfigContainer configContainer) {
        this.cacheClient = configCacheClient;
        this.container = configContainer;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        ConfigCacheClient configCacheClient = this.cacheClient;
        return configCacheClient.b.write(this.container);
    }
}
