/*
 * Settings source that loads from a network-backed store first and attaches a continuation built
 * with this repository, which also holds one store shared by the whole process.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public final class SettingsRepository implements SettingsSource {
    /* Primary data store */
    public final SettingsSource primaryStore;
    /* Shared data store */
    public final SettingsSource sharedStore;

    public SettingsRepository(Context context) {
        primaryStore = new NetworkStore(context, AppDefaults.DEFAULTS);
        SettingsSource shared;
        // Lazily create the process-wide shared store
        synchronized (SharedStore.class) {
            Preconditions.checkNotNull(context, "Context must not be null");
            if (SharedStore.instance == null) {
                SharedStore.instance = new SharedStore(context.getApplicationContext());
            }
            shared = SharedStore.instance;
        }
        sharedStore = shared;
    }

    @Override
    public final AsyncResult<SettingsInfo> loadSettings() {
        return primaryStore.loadSettings().continueWith(new SharedStoreFallback(this));
    }
}
