/*
 * A one-argument callback whose code picks between two jobs. Code 0 copies a finished Deferred's
 * outcome into a CompletableFuture. Any other code hands a database connection, given at call
 * time, and an entity, fixed at construction, to the DAO's entity adapter.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.lorvivia.data.db.ParallaxImageDao_Impl;
import com.lorvivia.data.db.model.ParallaxImageEntity;

import java.util.concurrent.CompletableFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Deferred;

public final class FutureCompletionCallback implements Function1 {
    public final int kind;
    public final Object second;
    public final Object other;

    public FutureCompletionCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.second = obj;
        this.other = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CompletableFuture completableFuture = (CompletableFuture) this.second;
                Deferred deferred = (Deferred) this.other;
                // The Throwable argument is ignored, because getCompleted rethrows the Deferred's
                // own failure, so either the value or the exception reaches the future.
                Throwable th = (Throwable) obj;
                // This must run only after the Deferred has completed; called earlier,
                // getCompleted throws IllegalStateException, which would also complete the future
                // exceptionally.
                try {
                    completableFuture.complete(deferred.getCompleted());
                } catch (Throwable th2) {
                    completableFuture.completeExceptionally(th2);
                }
                return Unit.INSTANCE;
            default:
                ParallaxImageDao_Impl parallaxImageDao_Impl = (ParallaxImageDao_Impl) this.second;
                ParallaxImageEntity parallaxImageEntity = (ParallaxImageEntity) this.other;
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                // Any exception from handle propagates to the caller.
                parallaxImageDao_Impl.entityAdapter.handle(sQLiteConnection, parallaxImageEntity);
                return Unit.INSTANCE;
        }
    }
}
