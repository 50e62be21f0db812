// Stand-in for the Play services app-set-id client internals that the unused fragment unnamed/SettingsRepository
// names (obfuscated in the served jars, so no jar has these names): only the members it uses.
package unnamed;

/** Falls back to the repository's shared store when its primary store fails. */
public final class SharedStoreFallback implements AsyncResult.Continuation<SettingsInfo, SettingsInfo> {
    public final SettingsRepository repository;

    public SharedStoreFallback(SettingsRepository repository) {
        this.repository = repository;
    }

    @Override
    public AsyncResult<SettingsInfo> then(AsyncResult<SettingsInfo> result) {
        return result.error == null ? result : repository.sharedStore.loadSettings();
    }
}
