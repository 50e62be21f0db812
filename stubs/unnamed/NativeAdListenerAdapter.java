// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app calls.
package unnamed;

/** Hands a loaded native ad to its listener; no native ad loads, so the listener is not kept. */
public class NativeAdListenerAdapter {
    public NativeAdListenerAdapter(LoadedNativeAd.OnLoadedListener listener) {
    }
}
