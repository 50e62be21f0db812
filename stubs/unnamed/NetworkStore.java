// Stand-in for the Play services app-set-id client internals that the unused fragment unnamed/SettingsRepository
// names (obfuscated in the served jars, so no jar has these names): only the members it uses.
package unnamed;

import android.content.Context;

/** The settings kept by the Play services, which this host does not have: every load fails. */
public final class NetworkStore implements SettingsSource {
    public NetworkStore(Context context, AppDefaults options) {
    }

    @Override
    public AsyncResult<SettingsInfo> loadSettings() {
        return new AsyncResult<>(null, new IllegalStateException("Play services are not available"));
    }
}
