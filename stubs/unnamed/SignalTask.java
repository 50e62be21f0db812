// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/NamedSignalTask names.
package unnamed;

/** A task that collects signals for its source. */
public abstract class SignalTask {
    public SignalTask(com.google.android.gms.internal.ads.SignalSource source) {
    }
}
