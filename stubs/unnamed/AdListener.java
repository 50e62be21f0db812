// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the unused fragment unnamed/ListenerSet names.
package unnamed;

/** Told when an ad request completes. */
public interface AdListener {
    void onComplete();
}
