// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the unused fragment unnamed/ListenerSet names.
package unnamed;

/** Told when an ad request completes. */
public interface AdListener {
    void onComplete();
}
