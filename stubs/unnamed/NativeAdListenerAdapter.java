// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the app calls.
package unnamed;

/** Hands a loaded native ad to its listener; never called, as no native ad loads. */
public class NativeAdListenerAdapter {
    public final LoadedNativeAd.OnLoadedListener listener;

    public NativeAdListenerAdapter(LoadedNativeAd.OnLoadedListener listener) {
        this.listener = listener;
    }
}
