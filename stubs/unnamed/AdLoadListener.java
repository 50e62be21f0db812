// Stand-in for the ads SDK (play-services-ads is not served whole): only the members the app calls.
package unnamed;

import com.google.android.gms.ads.d;

/** Listener of a native ad loader (AdListener). */
public abstract class AdLoadListener {
    public void onFailedToLoad(d adError) {
    }
}
