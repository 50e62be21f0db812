// Stand-in for the ads SDK (an ad service; the app calls it under scrambled names no served version has): only the members the app calls.
package unnamed;

/** Hands a loaded native ad to its listener; no native ad loads, so the listener is not kept. */
public class NativeAdListenerAdapter {
    public NativeAdListenerAdapter(LoadedNativeAd.OnLoadedListener listener) {
    }
}
