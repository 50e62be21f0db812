// Stand-in for the Play services app-set-id client internals that the unused fragment unnamed/SettingsRepository
// names (obfuscated in the served jars, so no jar has these names): only the members it uses.
package unnamed;

/** A finished result: a value, or the error that stood in its way. */
public final class AsyncResult<T> {
    public final T value;
    public final Exception error;

    public AsyncResult(T value, Exception error) {
        this.value = value;
        this.error = error;
    }

    public <R> AsyncResult<R> continueWith(Continuation<T, R> continuation) {
        return continuation.then(this);
    }

    public interface Continuation<T, R> {
        AsyncResult<R> then(AsyncResult<T> result);
    }
}
