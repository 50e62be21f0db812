// Stand-in for the ads SDK (an ad service that no registry serves whole): only the members the app calls.
package unnamed;

import com.google.android.gms.ads.LoadAdError;

/** Passes the loader's events on to the app's AdLoadListener. */
public class AdListenerAdapter {
    public final AdLoadListener listener;

    public AdListenerAdapter(AdLoadListener listener) {
        this.listener = listener;
    }

    public void onAdFailedToLoad(LoadAdError error) {
        listener.onFailedToLoad(error);
    }
}
