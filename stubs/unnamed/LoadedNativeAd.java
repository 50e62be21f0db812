// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app calls.
package unnamed;

/** A loaded native ad (never made: no native ad loads). */
public abstract class LoadedNativeAd {
    public interface OnLoadedListener {
        void onLoaded(LoadedNativeAd ad);
    }
}
