// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the unused fragment unnamed/ListenerSet names.
package unnamed;

/** Told when an ad request completes. */
public interface AdListener {
    void onComplete();
}
