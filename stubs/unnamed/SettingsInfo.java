// Stand-in for the Play services app-set-id client internals that the unused fragment unnamed/SettingsRepository
// names (obfuscated in the served jars, so no jar has these names): only the members it uses.
package unnamed;

/** The app-set id and its scope. */
public final class SettingsInfo {
    public final String id;
    public final int scope;

    public SettingsInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
