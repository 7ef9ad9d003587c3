/*
 * Takes the outcome of one data fetch back to the generator that started it, but only while
 * generator.g is still this same LoadData, so results from a replaced load are dropped. Data that
 * the disk cache strategy allows to be cached is stored in generator.f and the generator is
 * rescheduled. Null or uncacheable data, and failures, go straight to generator.c.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

public final class DataFetcherCallback implements DataFetcher.DataCallback<Object> {

    public final com.bumptech.glide.load.engine.h engine;

    public final ModelLoader.LoadData loadData;

    public DataFetcherCallback(com.bumptech.glide.load.engine.h engine, ModelLoader.LoadData loadData) {
        this.engine = engine;
        this.loadData = loadData;
    }

    @Override
    public final void onDataReady(@Nullable Object data) {
        com.bumptech.glide.load.engine.h generator = this.engine;
        ModelLoader.LoadData current = this.loadData;
        ModelLoader.LoadData active = generator.g;
        // This is an identity comparison: a callback from an older LoadData finds g replaced and
        // does nothing.
        if (active != null && active == current) {
            DiskCacheStrategy strategy = generator.b.p;
            // Null data, or a data source the strategy will not cache, is delivered now through
            // onDataFetcherReady, with generator.h as the last argument.
            if (data == null || !strategy.isDataCacheable(current.fetcher.getDataSource())) {
                com.bumptech.glide.load.engine.d callback = generator.c;
                Key sourceKey = current.sourceKey;
                DataFetcher fetcher = current.fetcher;
                callback.onDataFetcherReady(sourceKey, data, fetcher, fetcher.getDataSource(), generator.h);
                return;
            }
            // Cacheable data is held in f and the work is rescheduled instead of being delivered
            // directly.
            generator.f = data;
            generator.c.reschedule();
        }
    }

    @Override
    public final void onLoadFailed(@NonNull Exception exception) {
        com.bumptech.glide.load.engine.h generator = this.engine;
        ModelLoader.LoadData current = this.loadData;
        ModelLoader.LoadData active = generator.g;
        // A failure passes the same identity check and is then forwarded with h and the fetcher's
        // data source.
        if (active != null && active == current) {
            com.bumptech.glide.load.engine.d callback = generator.c;
            OriginalCacheKey originalKey = generator.h;
            DataFetcher fetcher = current.fetcher;
            callback.onDataFetcherFailed(originalKey, exception, fetcher, fetcher.getDataSource());
        }
    }
}
