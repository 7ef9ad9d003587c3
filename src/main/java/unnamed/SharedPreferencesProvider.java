/*
 * Provider of SharedPreferences for a fixed name, opened in mode 0, which is Context.MODE_PRIVATE.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.appcheck.internal.StorageHelper;
import com.google.firebase.appcheck.internal.util.Logger;
import com.google.firebase.inject.Provider;

public final class SharedPreferencesProvider implements Provider {
    public final Context context;
    public final String name;

    public SharedPreferencesProvider(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        Logger logger = StorageHelper.b;
        // The preferences are opened only when get() is called, and each call asks the context
        // again.
        return this.context.getSharedPreferences(this.name, 0);
    }
}
