// Stand-in for the Play services app-set-id client internals that the unused fragment unnamed/SettingsRepository
// names (obfuscated in the served jars, so no jar has these names): only the members it uses.
package unnamed;

/** Options of the settings client; DEFAULTS are the plain ones. */
public final class AppDefaults {
    public static final AppDefaults DEFAULTS = new AppDefaults();
}
