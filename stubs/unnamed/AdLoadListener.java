// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app calls.
package unnamed;

import com.google.android.gms.ads.LoadAdError;

/** Listener of a native ad loader (AdListener). */
public abstract class AdLoadListener {
    public void onFailedToLoad(LoadAdError adError) {
    }
}
