/*
 * Provider that builds a new DataCollectionConfigStorage on every get call, using the stored
 * context, the app's persistence key and the Publisher fetched from the app's field d. Nothing is
 * cached, so each call yields a separate storage object.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class DataCollectionConfigStorageFactory implements Provider {
    public final FirebaseApp app;
    public final Context context;

    public DataCollectionConfigStorageFactory(FirebaseApp app2, Context context2) {
        this.app = app2;
        this.context = context2;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        return new DataCollectionConfigStorage(this.context, this.app.getPersistenceKey(), this.app.d.get(Publisher.class));
    }
}
