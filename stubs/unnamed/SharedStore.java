// Stand-in for the Play services app-set-id client internals that the unused fragment unnamed/SettingsRepository
// names (obfuscated in the served jars, so no jar has these names): only the members it uses.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** The settings kept by the app itself: an id made once and stored. */
public final class SharedStore implements SettingsSource {
    public static SharedStore instance;
    public final Context context;

    public SharedStore(Context context) {
        this.context = context;
    }

    @Override
    public AsyncResult<SettingsInfo> loadSettings() {
        SharedPreferences prefs = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
        String id = prefs.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("app_set_id", id).apply();
        }
        return new AsyncResult<>(new SettingsInfo(id, 1), null);
    }
}
