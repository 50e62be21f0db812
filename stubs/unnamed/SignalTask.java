// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/NamedSignalTask names.
package unnamed;

/** A task that collects signals for its source. */
public abstract class SignalTask {
    public SignalTask(com.google.android.gms.internal.ads.q0 source) {
    }
}
