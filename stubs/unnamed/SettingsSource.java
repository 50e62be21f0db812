// Stand-in for the Play services app-set-id client internals that the unused fragment unnamed/SettingsRepository
// names (obfuscated in the served jars, so no jar has these names): only the members it uses.
package unnamed;

/** Loads the settings. */
public interface SettingsSource {
    AsyncResult<SettingsInfo> loadSettings();
}
